// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.LinkedHashMap;

final class zzaca extends LinkedHashMap {
    static zzaca zza() {
        return null;
    }

    boolean zze() {
        return false;
    }

    zzaca zzc() {
        return null;
    }
}
