// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzem {
    int zze() {
        return 0;
    }

    void zzc(zzpx builder) {
    }
}
