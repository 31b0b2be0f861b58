/*
 * Supplier that reports, through ActivityManager.getMyMemoryState, whether this process runs at
 * background importance. zzhh uses the result as its kill condition.
 */
package com.google.android.gms.internal.auth;

import android.app.ActivityManager;
import android.util.Log;

import unnamed.StringTable32;
import unnamed.StringTable42;

final class zzhg implements zzpb {
    static final zzhg zza = new zzhg();

    private zzhg() {
    }

    // Reports whether this process currently runs with background importance.
    @Override // com.google.android.gms.internal.auth.zzpb
    public final Object zzU() {
        String tag = StringTable32.getString(310);
        boolean isInBackground = false;
        ActivityManager.RunningAppProcessInfo processState = new ActivityManager.RunningAppProcessInfo();
        try {
            // If the platform call throws, the result is false, so a failed query never counts as
            // background.
            ActivityManager.getMyMemoryState(processState);
        } catch (RuntimeException e) {
            Log.w(tag, StringTable42.getString(311), e);
            return new Boolean(isInBackground);
        }
        int importance = processState.importance;
        Log.i(tag, "Memory state is: " + importance);
        // Importance values grow as the process matters less. A visible process at 200 gives
        // false, while a cached one at 400 or an empty one at 500 gives true.
        if (processState.importance >= 400) {
            isInBackground = true;
        }
        return new Boolean(isInBackground);
    }
}
