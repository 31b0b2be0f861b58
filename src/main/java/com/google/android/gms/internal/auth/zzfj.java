/*
 * Passes a fixed package name and the config upward; zzb always returns 1.0E-4 as a Double.
 */
package com.google.android.gms.internal.auth;

final class zzfj
extends zzfk {
    zzfj(String string, String string2, zzgg flagConfig, double d) {
        super("com.google.android.gms.auth_account_client", "", flagConfig);
    }

    @Override
    public final Object zzb() {
        return 1.0E-4;
    }
}
