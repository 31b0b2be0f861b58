// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.os.Handler;

final class zzik {
    static Handler zzb() {
        return null;
    }
}
