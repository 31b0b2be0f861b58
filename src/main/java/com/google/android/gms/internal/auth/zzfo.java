/*
 * Empty zzbc that zzfp hands to zzbd on its first non-empty registration.
 */
package com.google.android.gms.internal.auth;

final class zzfo
implements zzbc {
    zzfo(zzfp registry, byte[] byArray) {
    }
}
