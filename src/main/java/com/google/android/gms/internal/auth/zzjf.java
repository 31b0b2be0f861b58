/*
 * IOException thrown by zziz.zza for an unacceptable Uri, built from a message or a cause.
 */
package com.google.android.gms.internal.auth;

import java.io.IOException;

public final class zzjf extends IOException
{

    public zzjf(Throwable throwable)
    {
        super(throwable);
    }

    public zzjf(String s)
    {
        super(s);
    }
}
