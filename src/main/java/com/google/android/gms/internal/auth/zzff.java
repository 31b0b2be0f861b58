/*
 * Builder for zzfg that adds map entries: zza rejects a null value through getClass(), then calls
 * zzi() before writing.
 */
package com.google.android.gms.internal.auth;

public final class zzff extends zzaat implements zzach {
    private zzff() {
        super(null);
        throw null;
    }

    zzff(byte[] object) {
        super(zzfg.zze);
    }

    public final zzff zza(String string, zzfd value) {
        value.getClass();
        zzi();
        ((zzfg) this.zza).zzc().put(string, value);
        return this;
    }
}
