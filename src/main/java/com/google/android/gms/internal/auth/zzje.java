package com.google.android.gms.internal.auth;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The map is created and dropped; no state is kept.
 */
public final class zzje
{

    @Deprecated
    public zzje()
    {
        new ConcurrentHashMap();
    }
}
