// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.concurrent.TimeUnit;

interface zzyl {
    zzyi schedule(Runnable command, long delay, TimeUnit unit);
}
