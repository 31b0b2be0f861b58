// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.concurrent.Executor;

interface zzyi {
    void zzl(Runnable listener, Executor executor);
}
