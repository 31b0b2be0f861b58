/*
 * Shared, stateless converter from a zzdx to a zzhv. Each key/value pair is copied with the one
 * value its case selects, followed by three scalar fields and one optional field. A null input
 * gives the builder's empty result.
 */
package com.google.android.gms.internal.auth;

import java.util.List;

import unnamed.StringLookupThree;

final class zzhp implements zzol {
    static final zzhp zza = new zzhp();

    private zzhp() {
    }

    @Override // com.google.android.gms.internal.auth.zzol
    public final Object zza(Object obj) {
        zzhv result;
        zzdx state = (zzdx) obj;
        zzhu protoBuilder = zzhv.zzh();
        if (state == null) {
            result = (zzhv) protoBuilder.zzn();
        } else {
            for (zzdz pair : (List<zzdz>) state.zzf()) {
                zzhw keyValuePairProtoBuilder = zzhx.zzh();
                keyValuePairProtoBuilder.zza(pair.zza());
                int valueCase = pair.zzq();
                // Case 0 means no value is set. The conversion then ends with a
                // NullPointerException instead of writing an empty pair.
                if (valueCase == 0) {
                    throw null;
                }
                // Cases 1 to 5 map to slots 0 to 4. For example, case 3 becomes slot 2 and copies
                // pair.zze() through zzd. Any case above 5 throws an IllegalStateException.
                switch (valueCase - 1) {
                    case 0:
                        keyValuePairProtoBuilder.zzb(pair.zzb());
                        break;
                    case 1:
                        keyValuePairProtoBuilder.zzc(pair.zzc());
                        break;
                    case 2:
                        keyValuePairProtoBuilder.zzd(pair.zze());
                        break;
                    case 3:
                        keyValuePairProtoBuilder.zze(pair.zzf());
                        break;
                    case 4:
                        keyValuePairProtoBuilder.zzf(pair.zzg());
                        break;
                    default:
                        throw new IllegalStateException(StringLookupThree.getString(360));
                }
                protoBuilder.zze((zzhx) keyValuePairProtoBuilder.zzn());
            }
            protoBuilder.zzc(state.zze());
            protoBuilder.zza(state.zza());
            protoBuilder.zzd(state.zzg());
            // The optional field is copied only when state.zzb() reports it present, so an absent
            // value keeps the builder's default.
            if (state.zzb()) {
                protoBuilder.zzb(state.zzc());
            }
            result = (zzhv) protoBuilder.zzn();
        }
        return result;
    }
}
