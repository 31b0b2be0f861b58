// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

interface zzgn {
    void zza(zzgm update);

    void zzb(Throwable error);
}
