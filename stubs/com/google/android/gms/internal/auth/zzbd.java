// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzbd {
    static zzbd zza() {
        return null;
    }

    void zzb(zzbc listener) {
    }
}
