/*
 * Caches a zzgf array per key, each array held in an AtomicReference. zza reuses the first zzgf
 * when it matches, or else prepends a new one. After an insert, zza registers a zzhk callback that
 * calls zzm() on each cached zzgf for a key, which zzc also does for a batch of keys.
 */
package com.google.android.gms.internal.auth;

import android.os.Build;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReference;

public final class zzgd {
    private final ConcurrentMap zza;

    private zzgd() {
        this.zza = new ConcurrentHashMap();
    }

    private final zzgf[] zzd(String key) {
        AtomicReference reference = (AtomicReference) this.zza.get(key);
        // Returns null for an unknown key, and also for a key whose reference exists but holds no
        // array yet.
        if (reference == null) {
            return null;
        }
        return (zzgf[]) reference.get();
    }

    public final zzgf zza(zzdg clientContext, String string, String string2, boolean bl, boolean bl2, boolean bl3, boolean bl4, Set set) {
        zzpb supplier = zzpg.zza(new zzgc(clientContext, string, "", false, false, false, false, set));
        AtomicReference atomicReference;
        // Both branches leave one shared AtomicReference per key: computeIfAbsent on API 24 and
        // later, otherwise putIfAbsent, which keeps the other thread's reference if it inserted
        // first.
        if (Build.VERSION.SDK_INT >= 24) {
            atomicReference = (AtomicReference) this.cacheComputeIfAbsent(string);
        } else {
            atomicReference = new AtomicReference();
            AtomicReference existing = (AtomicReference) this.zza.putIfAbsent(string, atomicReference);
            if (existing != null) {
                atomicReference = existing;
            }
        }
        zzgf[] current;
        zzgf result;
        zzgf[] updated;
        // Prepends a new flag unless the first cached one matches; retries on concurrent updates.
        do {
            current = (zzgf[]) atomicReference.get();
            int length;
            // Worked case: a 2-element array whose first zzn() does not match yields a 3-element
            // array, with the new zzgf at index 0 and the old ones at 1 and 2.
            if (current != null && (length = current.length) != 0) {
                result = current[0];
                if (!result.zzn().equals("")) {
                    result = (zzgf) supplier.zzU();
                    updated = new zzgf[length + 1];
                    updated[0] = result;
                    System.arraycopy(current, 0, updated, 1, length);
                    continue;
                }
                // Null marks a reuse, which ends the loop without a compareAndSet and skips the
                // callback registration.
                updated = null;
            } else {
                result = (zzgf) supplier.zzU();
                updated = new zzgf[]{result};
            }
        } while (updated != null && !atomicReference.compareAndSet(current, updated));
        // A failed compareAndSet rereads the array and recomputes result, so the value returned is
        // the one from the final pass.
        if (updated != null) {
            zzhk.zza(clientContext.zzc(), key -> {
                zzgf[] flags = zzd(key);
                if (flags != null) {
                    for (int i = 0; i < flags.length; i++) {
                        flags[i].zzm();
                    }
                }
            }, new zzgb(this));
        }
        return result;
    }

    private Object cacheComputeIfAbsent(String key) {
        return this.zza.computeIfAbsent(key, zzfz.zza);
    }

    final boolean zzc(Collection collection) {
        boolean invalidated = false;
        // Null or empty input returns false. True means at least one key had a non-empty array,
        // and each zzgf in it was sent zzm().
        if (collection != null && !collection.isEmpty()) {
            for (String key : (Collection<String>) collection) {
                zzgf[] flags = this.zzd(key);
                if (flags != null) {
                    int n = 0;
                    while (n < flags.length) {
                        zzgf flag = flags[n];
                        flag.zzm();
                        ++n;
                        invalidated = true;
                    }
                }
            }
        }
        return invalidated;
    }

    zzgd(byte[] byArray) {
        this();
    }
}
