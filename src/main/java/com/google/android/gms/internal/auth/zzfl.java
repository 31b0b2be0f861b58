/*
 * Base class that resolves its value from a zzdg through zzV and keeps the int and zzgs state that
 * zzfi requires.
 */
package com.google.android.gms.internal.auth;

abstract class zzfl
extends zzfb
implements zzfi {
    private zzgs zzb;
    /**
     * Holds -1 until zzi sets it; volatile, so a write is visible to other threads.
     */
    private volatile int zza = -1;

    zzfl(String string, String string2, zzgg flagConfig) {
        super("com.google.android.gms.auth_account_client", "", flagConfig);
    }

    @Override
    protected final Object zzc(zzdg context) {
        return zzV(this, context, "");
    }

    @Override
    public final int zzf() {
        return this.zza;
    }

    @Override
    public final zzgs zzg() {
        return this.zzb;
    }

    @Override
    public final void zzi(int n) {
        this.zza = n;
    }

    @Override
    public final void zzj(zzgs valueType) {
        this.zzb = valueType;
    }
}
