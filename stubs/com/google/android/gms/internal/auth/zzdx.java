// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.List;

final class zzdx {
    Object zza() {
        return null;
    }

    boolean zzb() {
        return false;
    }

    Object zzc() {
        return null;
    }

    Object zze() {
        return null;
    }

    List zzf() {
        return null;
    }

    Object zzg() {
        return null;
    }
}
