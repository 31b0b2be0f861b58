// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.io.IOException;

abstract class zzfb implements zzfq {
    zzfb(String packageName, String name, zzgg config) {
    }

    static Object zzV(zzfb flag, zzdg context, String name) {
        return null;
    }

    protected abstract Object zzc(zzdg context);

    protected abstract Object zzd(String value) throws IOException;

    protected abstract Object zze(Object value) throws IOException;

    public Object zzb() {
        return null;
    }

    @Override
    public Object zzU() {
        return null;
    }
}
