/*
 * Wraps one Closeable, which may be null, so it can be closed the same way either way. close does
 * nothing when the wrapped value is null, and zzb returns the value unchanged.
 */
package com.google.android.gms.internal.auth;

import java.io.Closeable;
import java.io.IOException;

import javax.annotation.Nullable;

public final class zzjg
    implements Closeable
{

    private zzjg(Closeable closeable)
    {
        zza = closeable;
    }

    public static zzjg zza(Closeable closeable)
    {
        return new zzjg(closeable);
    }

    @Override
    public final void close()
        throws IOException
    {
        if (zza != null)
            zza.close();
    }

    @Nullable
    public final Closeable zzb()
    {
        return zza;
    }

    @Nullable
    private final Closeable zza;
}
