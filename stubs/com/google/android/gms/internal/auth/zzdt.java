// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzdt {
    void zza(int value) {
    }

    void zzb(int value) {
    }

    Object zzn() {
        return null;
    }
}
