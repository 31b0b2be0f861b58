/*
 * Empty zzhi that zzgd.zza passes to zzhk.zza; it keeps no state.
 */
package com.google.android.gms.internal.auth;

final class zzgb
implements zzhi {
    zzgb(zzgd flagCache) {
    }
}
