// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.Set;

final class zzgf {
    zzgf(zzdg context, String packageName, String name, boolean flag1, boolean flag2, boolean flag3,
            boolean flag4, Set names, Object extra) {
    }

    String zzn() {
        return null;
    }

    void zzm() {
    }
}
