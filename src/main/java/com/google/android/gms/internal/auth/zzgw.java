package com.google.android.gms.internal.auth;

import java.util.concurrent.ExecutionException;

final class zzgw implements Runnable {
    private final zzyi zza;

    zzgw(zzyi future) {
        this.zza = future;
    }

    // Rethrows a failure of the future on the main thread.
    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Only an ExecutionException is reposted. Any unchecked exception from zzxy.zzn
            // propagates on the listener's executor.
            zzxy.zzn(this.zza);
        } catch (ExecutionException e) {
            zzik.zzb().post(new zzgv(e));
        }
    }
}
