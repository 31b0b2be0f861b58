/*
 * IOException with only a message; zzjb.zzc throws it when no synced stream was captured.
 */
package com.google.android.gms.internal.auth;

import java.io.IOException;

public final class zzjh extends IOException
{

    public zzjh(String s)
    {
        super(s);
    }
}
