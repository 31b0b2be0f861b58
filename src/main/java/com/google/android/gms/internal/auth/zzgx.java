/*
 * Attaches a zzgw to a future so its failure is rethrown, not lost.
 */
package com.google.android.gms.internal.auth;

final class zzgx {
    static void zza(zzyi future) {
        future.zzl(new zzgw(future), zzyr.zza());
    }
}
