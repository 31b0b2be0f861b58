/*
 * Factory holding a fixed package name and a config; zza builds a zzfj from both, taking its
 * second string from StringTable2.
 */
package com.google.android.gms.internal.auth;

import unnamed.StringTable2;

public final class zzfm {
    private final String zza;
    private final zzgg zzb;

    public zzfm(String string, zzgg flagConfig) {
        this.zza = "com.google.android.gms.auth_account_client";
        this.zzb = flagConfig;
    }

    public final zzfq zza(String string, double d) {
        return new zzfj(this.zza, StringTable2.get(205), this.zzb, 1.0E-4);
    }
}
