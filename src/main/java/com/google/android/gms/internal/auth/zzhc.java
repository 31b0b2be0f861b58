/*
 * Store listener that zzhd registers. On each update it passes the update's list to every filter
 * zzhd holds, and when any filter accepts, it triggers the kill scheduler. Errors reported to zzb
 * are ignored.
 */
package com.google.android.gms.internal.auth;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

final class zzhc implements zzgn {
    final zzhd zza;
    private final zzhl zzb;

    zzhc(zzhd owner, zzhl killScheduler) {
        Objects.requireNonNull(owner);
        this.zza = owner;
        this.zzb = killScheduler;
    }

    // Every filter is consulted; the scheduler is triggered at most once.
    @Override // com.google.android.gms.internal.auth.zzgn
    public final void zza(zzgm update) {
        boolean hasNotifiedListener = false;
        // Iterating the copy-on-write list reads a snapshot, so a filter that zzhd adds during the
        // loop is not seen until the next update.
        for (zzhb filter : (CopyOnWriteArrayList<zzhb>) this.zza.zzc()) {
            if (filter.zza(update.zza())) {
                if (!hasNotifiedListener) {
                    this.zzb.zza();
                    hasNotifiedListener = true;
                }
            }
        }
    }

    @Override // com.google.android.gms.internal.auth.zzgn
    public final void zzb(Throwable th) {
    }
}
