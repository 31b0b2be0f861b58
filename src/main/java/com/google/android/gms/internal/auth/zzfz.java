/*
 * Stateless singleton Function that ignores its input and returns a new, empty AtomicReference for
 * zzgd's computeIfAbsent.
 */
package com.google.android.gms.internal.auth;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

final class zzfz
implements Function {
    static final zzfz zza = new zzfz();

    private zzfz() {
    }

    @Override
    public final Object apply(Object object) {
        return new AtomicReference();
    }
}
