/*
 * Turns a Uri into a File after checking it, throwing zzjf on a scheme mismatch, a query or an
 * authority.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import unnamed.KeyedStrings5;
import unnamed.StringTable3;

public final class zziz
{

    public zziz()
    {
    }

    public static final File zza(Uri uri)
        throws zzjf
    {
        if (!uri.getScheme().equals(KeyedStrings5.entry(208)))
            throw new zzjf("Scheme must be 'file'");
        if (!TextUtils.isEmpty(uri.getQuery()))
            throw new zzjf(StringTable3.read(491));
        if (!TextUtils.isEmpty(uri.getAuthority()))
            throw new zzjf(KeyedStrings5.value(533));
        // Only the path is used, so any fragment is ignored.
        return new File(uri.getPath());
    }
}
