// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.Collection;

final class zzqa {
    static void zzh() {
    }

    static void zzm(Collection elements) {
    }
}
