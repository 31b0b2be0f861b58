/*
 * Version settings made of a major number, a minor number and a flag that marks the default. zza()
 * returns zzdu.zzb() for the no-argument default and otherwise builds a zzdu from both numbers.
 * The one-argument constructor fixes the major at 2.
 */
package com.google.android.gms.internal.auth;

final class zzhr {
    private final int zzb;
    private final int zzc;
    private final boolean zza;

    zzhr(int minor) {
        this.zzb = 2;
        this.zzc = minor;
        this.zza = false;
    }

    zzhr() {
        this.zzb = 2;
        this.zzc = 2;
        this.zza = true;
    }

    zzhr(int major, int minor) {
        this.zzb = major;
        this.zzc = minor;
        this.zza = false;
    }

    final int zzb() {
        return this.zzc;
    }

    final zzdu zza() {
        if (this.zza) {
            return zzdu.zzb();
        }
        zzdt builder = zzdu.zza();
        builder.zza(this.zzb);
        builder.zzb(this.zzc);
        return (zzdu) builder.zzn();
    }
}
