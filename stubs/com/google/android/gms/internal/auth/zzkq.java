// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.concurrent.Executor;

final class zzkq {
    Store zza(zzkn config) {
        return null;
    }

    interface Store {
        zzyi zzb(zzgt key, Executor executor);
    }
}
