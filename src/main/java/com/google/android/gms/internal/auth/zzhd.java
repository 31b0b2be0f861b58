/*
 * Keeps a list of update filters and one future that subscribes a zzhc to the store, so each
 * update is matched against every registered filter. zza adds a filter the first time its key bit
 * is seen, and it creates the subscription only on the first call that finds none. Both steps use
 * double-checked locking on separate locks and volatile fields. When zzcw.zzb reports true for the
 * context, subscribing waits until a no-op task run through zzcw.zzd finishes; otherwise it
 * happens at once. The three suppliers provide the executor, the kill scheduler and the store.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzhd {
    private final Context zza;
    private final CopyOnWriteArrayList zzf = new CopyOnWriteArrayList();
    private final zzpb zzd;
    private final zzpb zzb;
    private final Object zzg = new Object();
    private volatile zzyi zzh = null;
    /**
     * Bit set of the filter keys already added; bit k stands for key k.
     */
    private volatile int zze = 0;
    private final zzpb zzc;

    public zzhd(Context context, zzpb executorSupplier, zzpb schedulerSupplier, zzpb storeSupplier) {
        this.zza = context;
        this.zzb = executorSupplier;
        this.zzc = schedulerSupplier;
        this.zzd = storeSupplier;
    }

    // Registers the filter once per key bit and starts observing the store on first use.
    public final zzyi zza(zzzd backing, boolean flag, zzhb listener) {
        // Without a kill scheduler there is nothing to trigger, so no filter is added and no
        // subscription is made.
        zzhl killScheduler = (zzhl) this.zzc.zzU();
        if (killScheduler == null) {
            return zzxy.zzb();
        }
        // Example: key 3 gives mask 8 (binary 1000). Java uses only the low five bits of an int
        // shift count, so keys 3 and 35 share a bit.
        int mask = 1 << backing.zza();
        if ((this.zze & mask) == 0) {
            synchronized (this.zzf) {
                // The bit is checked again under the list lock so that two threads with the same
                // key add only one filter. A later call with the same key but a different listener
                // leaves the list unchanged.
                if ((this.zze & mask) == 0) {
                    this.zzf.add(listener);
                    this.zze |= mask;
                }
            }
        }
        zzyi future = this.zzh;
        if (future == null) {
            synchronized (this.zzg) {
                future = this.zzh;
                if (future == null) {
                    if (zzcw.zzb(this.zza)) {
                        zzgz noOp = zzgz.zza;
                        zzpb executorSupplier = this.zzb;
                        Executor executor = (Executor) executorSupplier.zzU();
                        zzyi runOnce = zzcw.zzd(this.zza, Executors.callable(noOp, null), executor);
                        Executor executor2 = (Executor) executorSupplier.zzU();
                        // The chained step makes the subscription once the no-op task completes,
                        // running on a second executor taken from the same supplier.
                        future = zzxy.zzi(runOnce,
                                ignored -> ((zzea) this.zzd.zzU()).zze(new zzhc(this, killScheduler)),
                                executor2);
                        this.zzh = future;
                    } else {
                        future = ((zzea) this.zzd.zzU()).zze(new zzhc(this, killScheduler));
                        this.zzh = future;
                    }
                    // zzgy only logs a failed subscription. The failed future stays in zzh and is
                    // returned to every later caller.
                    future.zzl(new zzgy(future), (Executor) this.zzb.zzU());
                }
            }
        }
        return future;
    }

    final CopyOnWriteArrayList zzc() {
        return this.zzf;
    }
}
