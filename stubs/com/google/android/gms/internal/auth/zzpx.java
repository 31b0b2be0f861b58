// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzpx {
    void zza(Object key, Object value) {
    }

    zzpy zzc() {
        return null;
    }
}
