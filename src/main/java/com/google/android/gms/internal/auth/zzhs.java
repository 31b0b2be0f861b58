/*
 * Immutable snapshot of an entry, built either from a zzhv proto or from a legacy zzer, together
 * with a zzhr config. Each constructor keeps a name and a zzzv. It also builds one zzpy holding
 * the attribute values plus three extra entries under keys fetched by index, one of which repeats
 * the name. zzb rebuilds from a new proto while keeping an existing snapshot's config; zzg and zzh
 * read that config.
 */
package com.google.android.gms.internal.auth;

import java.util.List;
import java.util.Map;

import unnamed.KeyedStrings5;
import unnamed.SharedStringTable;
import unnamed.StringLookupB;
import unnamed.StringLookupD;
import unnamed.StringLookupTwo;
import unnamed.StringTable5;

final class zzhs {
    private final zzpy zzc;
    private final zzhr zzd;
    private final String zza;
    private final zzzv zzb;

    private zzhs(zzhv proto, zzhr versionConfig) {
        zzhv.zzi().equals(proto);
        this.zza = proto.zza();
        this.zzb = proto.zzb();
        proto.zzc();
        proto.zze();
        zzqa.zzh();
        // The builder is sized for every pair plus the three extra entries, so a proto with 4
        // pairs gives 7.
        int expectedSize = proto.zzg() + 3;
        zzpx builderWithExpectedSize = zzpy.zzb(expectedSize);
        for (zzhx pair : (List<zzhx>) proto.zzf()) {
            int valueCase = pair.zzp();
            if (valueCase != 0) {
                // Value cases 1 to 4 store the value as it is, while case 5 stores
                // pair.zzg().zzj() instead of the raw object.
                switch (valueCase - 1) {
                    case 0:
                        builderWithExpectedSize.zza(pair.zza(), pair.zzb());
                        break;
                    case 1:
                        builderWithExpectedSize.zza(pair.zza(), pair.zzc());
                        break;
                    case 2:
                        builderWithExpectedSize.zza(pair.zza(), pair.zze());
                        break;
                    case 3:
                        builderWithExpectedSize.zza(pair.zza(), pair.zzf());
                        break;
                    case 4:
                        builderWithExpectedSize.zza(pair.zza(), pair.zzg().zzj());
                        break;
                }
            } else {
                // A pair with case 0 ends construction with a NullPointerException.
                throw null;
            }
        }
        builderWithExpectedSize.zza(KeyedStrings5.getString(378), proto.zzc());
        builderWithExpectedSize.zza(StringLookupD.lookupString(379), proto.zza());
        builderWithExpectedSize.zza(StringLookupTwo.lookupString(380), proto.zze());
        this.zzc = builderWithExpectedSize.zzc();
        this.zzd = versionConfig;
    }

    static zzhs zza(zzhv entry, zzhr config) {
        return new zzhs(entry, config);
    }

    static zzhs zzb(zzhv proto, zzhs existing) {
        zzhr config = existing.zzd;
        return new zzhs(proto, config);
    }

    static zzhs zzc(zzer legacy, zzhr config) {
        return new zzhs(legacy, config);
    }

    private zzhs(zzer legacy, zzhr config) {
        legacy.zzi();
        this.zza = legacy.zzd();
        this.zzb = legacy.zzg();
        legacy.zze();
        legacy.zzf();
        Map attrs = legacy.zzh();
        if (attrs != null) {
            zzqa.zzm(attrs.keySet());
        } else {
            zzqa.zzh();
        }
        zzem attrBuilder = legacy.zzc();
        // On the legacy path, the zzem from legacy.zzc() copies its own entries into the builder.
        // The builder is sized for those entries plus the same three extras.
        zzpx builder = zzpy.zzb(attrBuilder.zze() + 3);
        attrBuilder.zzc(builder);
        builder.zza(SharedStringTable.lookupString(378), legacy.zze());
        builder.zza(StringTable5.getString(379), legacy.zzd());
        builder.zza(StringLookupB.lookupString(380), legacy.zzf());
        this.zzc = builder.zzc();
        this.zzd = config;
    }

    final String zzd() {
        return this.zza;
    }

    final zzzv zze() {
        return this.zzb;
    }

    final zzpy zzf() {
        return this.zzc;
    }

    final zzdu zzg() {
        return this.zzd.zza();
    }

    public final boolean zzh() {
        // True only for minor versions 17 and 18. zzhr(17) gives 15 and true, while the default
        // zzhr() has minor 2, which gives 0 and false.
        int i = this.zzd.zzb() - 2;
        return i == 15 || i == 16;
    }
}
