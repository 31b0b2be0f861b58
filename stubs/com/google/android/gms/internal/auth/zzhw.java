// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzhw {
    void zza(Object value) {
    }

    void zzb(Object value) {
    }

    void zzc(Object value) {
    }

    void zzd(Object value) {
    }

    void zze(Object value) {
    }

    void zzf(Object value) {
    }

    Object zzn() {
        return null;
    }
}
