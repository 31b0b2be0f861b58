package com.google.android.gms.internal.auth;

/**
 * No state is kept.
 */
public final class zzje
{

    @Deprecated
    public zzje()
    {
    }
}
