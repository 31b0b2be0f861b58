// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzjm {
    static String zzb(Object value) {
        return null;
    }
}
