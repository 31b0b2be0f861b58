// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class zzcw {
    static boolean zzb(Context context) {
        return false;
    }

    static zzyi zzd(Context context, Callable callable, Executor executor) {
        return null;
    }
}
