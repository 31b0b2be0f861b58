// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.util.Map;

final class zzer {
    static zzer zzb(zzzy input) throws IOException {
        return null;
    }

    void zzi() {
    }

    zzem zzc() {
        return null;
    }

    String zzd() {
        return null;
    }

    String zze() {
        return null;
    }

    Long zzf() {
        return null;
    }

    zzzv zzg() {
        return null;
    }

    Map zzh() {
        return null;
    }
}
