// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzms {
    static zznp zzb(boolean flag) {
        return null;
    }

    static zznp zzc(Object token, zznp trace) {
        return null;
    }

    static Object zzd() {
        return null;
    }
}
