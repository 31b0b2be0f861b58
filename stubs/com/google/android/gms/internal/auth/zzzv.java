// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

public final class zzzv {
    Object zzj() {
        return null;
    }

    int zzc() {
        return 0;
    }
}
