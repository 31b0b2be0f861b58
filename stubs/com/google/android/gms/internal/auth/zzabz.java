// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzabz {
    static zzabz zza(zzado keyType, String defaultKey, zzado valueType, Object defaultValue) {
        return null;
    }
}
