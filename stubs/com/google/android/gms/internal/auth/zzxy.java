// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

final class zzxy {
    static zzyi zzb() {
        return null;
    }

    static zzyi zzi(zzyi input, zzol function, Executor executor) {
        return null;
    }

    static Object zzn(zzyi future) throws ExecutionException {
        return null;
    }
}
