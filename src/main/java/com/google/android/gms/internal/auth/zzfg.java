/*
 * Holds a map from string keys to zzfd values, which is read through zza with a caller-supplied
 * fallback and written through zzc. Like zzfd, it answers numbered zzd requests, and its info
 * array lists zzfe.zza.
 */
package com.google.android.gms.internal.auth;

import java.util.Map;

public final class zzfg extends zzaay implements zzach {
    private static volatile zzacn zzf;
    static final zzfg zze = new zzfg();
    private zzaca zzb = zzaca.zza();

    static {
        zzaay.zzG(zzfg.class, zze);
    }

    private zzfg() {
    }

    public static zzfg zzb() {
        return zze;
    }

    public final zzfd zza(String string, zzfd object) {
        Map map = this.zzb;
        // An absent key returns the caller's fallback unchanged; for example, zza("k", d) on an
        // empty map returns d.
        if (map.containsKey(string)) {
            return (zzfd) map.get(string);
        }
        return object;
    }

    final Map zzc() {
        // The map is replaced by its zzc() result only when zze() is false, and zzb is returned
        // afterwards, so zzff.zza writes into the map this object holds.
        if (!this.zzb.zze()) {
            this.zzb = this.zzb.zzc();
        }
        return this.zzb;
    }

    @Override
    protected final Object zzd(int n, Object object, Object object2) {
        // Numbered like zzfd.zzd: n = 5 gives a new zzff builder and n = 6 the default instance.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", zzfe.zza};
                return zzH(zze, "", objects);
            }
            case 3: {
                return new zzfg();
            }
            case 4: {
                return new zzff(null);
            }
            case 5: {
                return zze;
            }
            case 6: {
                // Lazily creates the shared instance with double-checked locking.
                zzacn parser = zzfg.zzf;
                if (parser == null) {
                    synchronized (zzfg.class) {
                        parser = zzfg.zzf;
                        if (parser == null) {
                            parser = new zzaau(zze);
                            zzfg.zzf = parser;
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
}
