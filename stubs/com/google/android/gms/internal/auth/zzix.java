// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.content.Context;

final class zzix {
    static zziw zza(Context context) {
        return null;
    }
}
