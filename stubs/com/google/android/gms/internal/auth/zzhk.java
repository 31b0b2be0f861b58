// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.content.Context;

final class zzhk {
    static void zza(Context context, zzhj callback, zzhi listener) {
    }
}
