/*
 * Holds one shared zzabz, built around zzfd's default instance, for zzfg's zzd.
 */
package com.google.android.gms.internal.auth;

final class zzfe {
    static final zzabz zza = zzabz.zza(zzado.zzi, "", zzado.zzk, zzfd.zzb());
}
