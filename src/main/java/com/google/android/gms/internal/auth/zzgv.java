/*
 * Runnable that rethrows the cause of a stored ExecutionException, wrapped in an unchecked
 * RuntimeException, so the failure surfaces on whatever thread runs it.
 */
package com.google.android.gms.internal.auth;

import java.util.concurrent.ExecutionException;

final class zzgv implements Runnable {
    private final ExecutionException zza;

    zzgv(ExecutionException e) {
        this.zza = e;
    }

    @Override // java.lang.Runnable
    public final void run() {
        throw new RuntimeException(this.zza.getCause());
    }
}
