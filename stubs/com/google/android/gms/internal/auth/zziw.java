// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.net.Uri;

final class zziw {
    void zzb(String value) {
    }

    void zzc(String value) {
    }

    Uri zzd() {
        return null;
    }
}
