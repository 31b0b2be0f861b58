/*
 * Stateless no-op Runnable kept as one shared instance; zzhd wraps it into an empty task.
 */
package com.google.android.gms.internal.auth;

final class zzgz implements Runnable {
    static final zzgz zza = new zzgz();

    private zzgz() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
