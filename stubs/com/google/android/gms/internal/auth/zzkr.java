// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.concurrent.Executor;

final class zzkr {
    void zza(Executor executor) {
    }

    void zzb(Object value) {
    }

    void zzc(zzlf value) {
    }

    zzkq zzd() {
        return null;
    }
}
