/*
 * Keeps a double in a volatile field, which reads as 0.0 until zzh stores a value. Text is parsed
 * with Double.parseDouble, and the value is boxed on read.
 */
package com.google.android.gms.internal.auth;

import java.io.IOException;

class zzfk
extends zzfl {
    private volatile double zza;

    zzfk(String string, String string2, zzgg flagConfig) {
        super("com.google.android.gms.auth_account_client", "", flagConfig);
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    protected final Object zzd(String string) throws IOException {
        // Non-numeric text throws NumberFormatException, and null text throws
        // NullPointerException.
        return Double.parseDouble(string);
    }

    @Override
    protected final Object zze(Object object) throws IOException {
        return (Double) object;
    }

    @Override
    public final void zzh(Object object) {
        this.zza = (Double) object;
    }
}
