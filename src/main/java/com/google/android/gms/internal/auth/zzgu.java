/*
 * Builds a store configuration from a request and returns a future from one process-wide zzkq for
 * the given account. The config combines a strategy made from request.zzc() and two table strings,
 * the shared zzly, zzfg.zzb() and a false flag. The zzkq is built only once, from the zzg and zzi
 * values of whichever request arrives first, so later requests cannot change it. Each call applies
 * its own config to the zzkq and passes a zzgt made from the account.
 */
package com.google.android.gms.internal.auth;

import unnamed.StringLookupF;
import unnamed.StringTable62;

public final class zzgu {
    public static final int zza = 0;

    /**
     * Every config this class builds reuses this one zzly around zzfg.zzb().
     */
    private static final zzly zzb = new zzly(zzfg.zzb());
    private static final Object zzc = new Object();
    private static volatile zzkq zzd = null;

    static zzyi zza(zzdg request, String account, String scope) {
        zzkm config = zzkn.zzh();
        zziw strategyBuilder = zzix.zza(request.zzc());
        strategyBuilder.zzb(StringTable62.getString(270));
        strategyBuilder.zzc(StringLookupF.lookupString(271));
        config.zza(strategyBuilder.zzd());
        config.zzb(zzfg.zzb());
        config.zzc(zzb);
        config.zzf(false);
        zzkn storeConfig = config.zzg();
        // Lazily created once and shared by all callers.
        zzkq lazy = zzd;
        if (lazy == null) {
            synchronized (zzc) {
                // The field is read again under the lock because another thread may have built the
                // instance between the first check and taking zzc. Building a second instance
                // would replace the shared one.
                lazy = zzd;
                if (lazy == null) {
                    zzkr proto = new zzkr();
                    proto.zza(request.zzg());
                    proto.zzb(request.zzi());
                    proto.zzc(zzlf.zza());
                    lazy = proto.zzd();
                    zzd = lazy;
                }
            }
        }
        return lazy.zza(storeConfig).zzb(new zzgt(account, ""), request.zzg());
    }
}
