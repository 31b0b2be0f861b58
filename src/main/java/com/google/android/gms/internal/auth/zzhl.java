/*
 * Trigger called when a filter matches; zzhh implements it by scheduling its kill check.
 */
package com.google.android.gms.internal.auth;

public interface zzhl {
    void zza();
}
