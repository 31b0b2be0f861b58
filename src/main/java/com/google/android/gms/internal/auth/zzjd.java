/*
 * An IOException carrying only a message, with no cause.
 */
package com.google.android.gms.internal.auth;

import java.io.IOException;

public final class zzjd extends IOException
{

    public zzjd(String s)
    {
        super(s);
    }
}
