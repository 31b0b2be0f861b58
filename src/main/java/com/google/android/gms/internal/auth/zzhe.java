/*
 * Self-rescheduling task. Each run executes the wrapped Runnable and then schedules this same
 * object again after the stored delay, so the delay is measured from the end of one run to the
 * start of the next. If the wrapped task throws, the schedule call is not reached and the
 * repetition stops.
 */
package com.google.android.gms.internal.auth;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

final class zzhe implements Runnable {
    final long zzc;
    final zzyl zzb;
    final Runnable zza;
    final TimeUnit zzd;

    zzhe(zzhh owner, Runnable runnable, zzyl scheduler, long delay, TimeUnit unit) {
        this.zza = runnable;
        this.zzb = scheduler;
        this.zzc = delay;
        this.zzd = unit;
        Objects.requireNonNull(owner);
    }

    // Runs the task and schedules itself again after the same delay.
    @Override // java.lang.Runnable
    public final void run() {
        this.zza.run();
        // zzgx attaches the failure reporter to each new scheduled future.
        zzgx.zza(this.zzb.schedule(this, this.zzc, this.zzd));
    }
}
