/*
 * Supplier whose zzU builds a new zzgf on every call from the stored zzdg, key string and set,
 * with the other zzgf arguments fixed.
 */
package com.google.android.gms.internal.auth;

import java.util.Set;

final class zzgc
implements zzpb {
    private final zzdg zza;
    private final String zzb;
    private final Set zzc;

    zzgc(zzdg clientContext, String string, String string2, boolean bl, boolean bl2, boolean bl3, boolean bl4, Set set) {
        this.zza = clientContext;
        this.zzb = string;
        this.zzc = set;
    }

    @Override
    public final Object zzU() {
        return new zzgf(this.zza, this.zzb, "", false, false, false, false, this.zzc, null);
    }
}
