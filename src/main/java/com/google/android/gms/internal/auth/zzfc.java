/*
 * Builder that wraps a zzfd, starting from zzfd's default instance; each setter calls zzi() before
 * writing to the wrapped zzfd and returns this for chaining.
 */
package com.google.android.gms.internal.auth;

import java.util.Collections;
import java.util.List;

public final class zzfc extends zzaat implements zzach {
    private zzfc() {
        super(null);
        throw null;
    }

    zzfc(byte[] bArr) {
        super(zzfd.zzg);
    }

    public final List zza() {
        // Read-only view, so callers must change the list through the setters.
        return Collections.unmodifiableList(((zzfd) this.zza).zza());
    }

    public final zzfc zzb(String s) {
        zzi();
        ((zzfd) this.zza).zzc("");
        return this;
    }

    public final zzfc zzc(String s) {
        zzi();
        ((zzfd) this.zza).zze("");
        return this;
    }
}
