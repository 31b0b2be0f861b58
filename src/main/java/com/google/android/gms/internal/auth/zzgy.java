/*
 * Listener that checks a finished future with zzxy.zzn and only logs a warning on any exception.
 * zzhd attaches it to its observation future.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import unnamed.SharedStringTable;
import unnamed.StringTable6;

final class zzgy implements Runnable {
    private final zzyi zza;

    zzgy(zzyi future) {
        this.zza = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            zzxy.zzn(this.zza);
        } catch (Exception e) {
            Log.w(StringTable6.getString(285), SharedStringTable.getString(286), e);
        }
    }
}
