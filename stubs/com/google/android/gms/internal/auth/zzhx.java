// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzhx {
    static zzhw zzh() {
        return null;
    }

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

    zzzv zzg() {
        return null;
    }

    int zzp() {
        return 0;
    }
}
