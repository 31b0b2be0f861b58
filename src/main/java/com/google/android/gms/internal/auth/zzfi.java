/*
 * Get and set pairs for a value, an int and a zzgs.
 */
package com.google.android.gms.internal.auth;

interface zzfi {
    Object zza();

    int zzf();

    zzgs zzg();

    void zzh(Object object);

    void zzi(int n);

    void zzj(zzgs valueType);
}
