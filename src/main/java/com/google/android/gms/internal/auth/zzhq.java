/*
 * Callable that writes one zzhv through the store's zze and returns null, so the write can run as
 * a task on an executor.
 */
package com.google.android.gms.internal.auth;

import java.util.concurrent.Callable;

final class zzhq implements Callable {
    private final zzht zza;
    private final zzhv zzb;

    zzhq(zzht store, zzhv value) {
        this.zza = store;
        this.zzb = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.zza.zze(this.zzb);
        return null;
    }
}
