// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

public final class zzbk {
    static Object zza;

    zzbk(String name, Object secret, Object value1, Object value2, Object value3, Object value4,
            Object extra1, Object extra2, Object extra3, Object extra4) {
    }
}
