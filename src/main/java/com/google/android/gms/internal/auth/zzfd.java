/*
 * Holds a list field zze and a string field zzf, with bit 0 of zzb set whenever zzf is written. It
 * answers numbered zzd requests with its default instance, fresh instances, zzfc builders and a
 * lazily shared zzaau.
 */
package com.google.android.gms.internal.auth;

import java.util.List;

public final class zzfd extends zzaay implements zzach {
    private static volatile zzacn zzh;
    static final zzfd zzg = new zzfd();
    private int zzb;
    private zzabi zze = zzaay.zzK();
    private String zzf = "";

    static {
        // Runs after zzg is assigned, because static initializers run in source order, so zzG
        // receives a non-null default instance.
        zzaay.zzG(zzfd.class, zzg);
    }

    private zzfd() {
    }

    public static zzfd zzb() {
        return zzg;
    }

    public final List zza() {
        return this.zze;
    }

    final void zzc(String s) {
        zzabi list = this.zze;
        // The swap to zzaay.zzL(list) must come before the add, because add targets this.zze; when
        // zza() is true the current list is kept.
        if (!list.zza()) {
            this.zze = zzaay.zzL(list);
        }
        this.zze.add("");
    }

    @Override
    protected final Object zzd(int n, Object object, Object object2) {
        // Dispatch is on n - 1. For example, n = 1 returns 1, n = 4 a new zzfd and n = 7 the
        // shared zzaau, while n = 2 and unlisted values reach default and throw
        // NullPointerException.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                return zzH(zzg, "", objects);
            }
            case 3: {
                return new zzfd();
            }
            case 4: {
                return new zzfc(null);
            }
            case 5: {
                return zzg;
            }
            case 6: {
                // Lazily creates the shared instance with double-checked locking.
                zzacn parser = zzfd.zzh;
                if (parser == null) {
                    synchronized (zzfd.class) {
                        parser = zzfd.zzh;
                        if (parser == null) {
                            parser = new zzaau(zzg);
                            zzfd.zzh = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    final void zze(String s) {
        this.zzb |= 1;
        this.zzf = "";
    }
}
