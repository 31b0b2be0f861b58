// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzdz {
    Object zza() {
        return null;
    }

    Object zzb() {
        return null;
    }

    Object zzc() {
        return null;
    }

    Object zze() {
        return null;
    }

    Object zzf() {
        return null;
    }

    Object zzg() {
        return null;
    }

    int zzq() {
        return 0;
    }
}
