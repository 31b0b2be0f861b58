// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.List;

final class zzhv {
    static zzhu zzh() {
        return null;
    }

    static zzhv zzi() {
        return null;
    }

    String zza() {
        return null;
    }

    zzzv zzb() {
        return null;
    }

    String zzc() {
        return null;
    }

    Long zze() {
        return null;
    }

    List zzf() {
        return null;
    }

    int zzg() {
        return 0;
    }
}
