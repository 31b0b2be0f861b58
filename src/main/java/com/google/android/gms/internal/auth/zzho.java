/*
 * Abstract holder that pairs a zzer with its zzhr version config.
 */
package com.google.android.gms.internal.auth;

abstract class zzho {
    abstract zzer zza();

    abstract zzhr zzb();
}
