// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.net.Uri;

final class zzkm {
    void zza(Uri uri) {
    }

    void zzb(zzfg schema) {
    }

    void zzc(zzly handler) {
    }

    void zzf(boolean flag) {
    }

    zzkn zzg() {
        return null;
    }
}
