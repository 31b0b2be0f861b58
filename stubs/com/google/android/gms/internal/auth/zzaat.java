// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

abstract class zzaat {
    final zzaay zza;

    zzaat(zzaay defaultInstance) {
        this.zza = defaultInstance;
    }

    final void zzi() {
    }
}
