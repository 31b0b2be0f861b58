package com.google.android.gms.internal.auth;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import unnamed.StringLookupTwo;
import unnamed.StringTable6;

public final class zzhh implements zzhl {
    private final int zzc;
    private final zzpb zzb;
    private final zzpb zzd;
    /**
     * Process-wide flag guarded by zzhh.class, so only the first instance to be triggered
     * schedules the check.
     */
    private static boolean zza = false;

    public zzhh(zzpb scheduler, int minutes) {
        this.zzb = scheduler;
        this.zzc = minutes;
        this.zzd = zzhg.zza;
    }

    // Schedules, once per process, a periodic check that kills the process while it is in the background.
    @Override // com.google.android.gms.internal.auth.zzhl
    public final void zza() {
        synchronized (zzhh.class) {
            if (!zza) {
                Runnable killTask = () -> {
                    // State is rechecked on every tick, and the process is killed only while zzd
                    // reports background.
                    if (!((Boolean) this.zzd.zzU()).booleanValue()) {
                        return;
                    }
                    Log.i(StringLookupTwo.getString(310), StringTable6.lookupString(312));
                    android.os.Process.killProcess(android.os.Process.myPid());
                    // This runs only if killProcess returns.
                    System.exit(0);
                };
                zzyl scheduler = (zzyl) this.zzb.zzU();
                long interval = this.zzc;
                TimeUnit unit = TimeUnit.MINUTES;
                // The first run comes after one interval of the given minutes, then one interval
                // after each run ends.
                zzgx.zza(scheduler.schedule(new zzhe(this, killTask, scheduler, interval, unit), interval, unit));
                // Set only after scheduling returns, so a scheduler that throws lets a later call
                // try again.
                zza = true;
            }
        }
    }
}
