/*
 * Stores a zzfn per config package and indexes it under every name in the given set, grouped by
 * the zzfn's zza() key. The first call with a non-empty set also hands a zzfo to zzbd.
 */
package com.google.android.gms.internal.auth;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class zzfp {
    private final AtomicBoolean zza = new AtomicBoolean(false);
    private final ConcurrentMap zzb;
    private final Object zzc;
    private final Map zzd;

    public zzfp() {
        this.zzb = new ConcurrentHashMap();
        this.zzc = new Object();
        this.zzd = new HashMap();
    }

    public final void zza(zzzv sharedStorageSecret, Set set, String configPackageName) {
        // getAndSet makes the handoff happen at most once per instance, even with concurrent
        // callers; an empty set neither triggers it nor uses it up.
        if (!set.isEmpty() && !this.zza.getAndSet(true)) {
            zzbd.zza().zzb(new zzfo(this, null));
        }
        zzfn experimentTokenData = new zzfn(new zzbk("", sharedStorageSecret.zzj(), zzbk.zza, zzbk.zza, zzbk.zza, zzbk.zza, null, null, null, null), configPackageName);
        // A later call with the same package replaces the earlier zzfn in zzb, but the older one
        // stays indexed in zzd.
        this.zzb.put(configPackageName, experimentTokenData);
        synchronized (this.zzc) {
            for (String string2 : (Set<String>) set) {
                String key = experimentTokenData.zza();
                Map map = (Map) this.zzd.get(string2);
                if (map == null) {
                    map = new HashMap();
                    this.zzd.put(string2, map);
                }
                Set entries = (Set) map.get(key);
                if (entries == null) {
                    entries = new HashSet();
                    map.put(key, entries);
                }
                entries.add(experimentTokenData);
            }
        }
    }
}
