// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzdu {
    static zzdt zza() {
        return null;
    }

    static zzdu zzb() {
        return null;
    }
}
