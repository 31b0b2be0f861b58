/*
 * Builds a Uri for a local file. The builder starts with a looked-up scheme, an empty authority
 * and the root path. zza swaps in a file's absolute path, and zzb adds an encoded fragment taken
 * from the zzpr before building the Uri.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.io.File;

import unnamed.StringLookupD;
import unnamed.StringLookupFour;

public final class zziy
{

    private zziy()
    {
        zza = (new Uri.Builder()).scheme(StringLookupFour.lookup(208)).authority("").path("/");
        // reads a static of zzpv; the value itself is not used
        int i = zzpv.zzd;
        zzb = new zzpr();
    }

    zziy(byte[] bs)
    {
        zza = (new Uri.Builder()).scheme(StringLookupD.resolve(208)).authority("").path("/");
        int i = zzpv.zzd;
        zzb = new zzpr();
    }

    public final zziy zza(File file)
    {
        // Replaces any earlier path, including the initial root, and returns this for chaining.
        zza.path(file.getAbsolutePath());
        return this;
    }

    public final Uri zzb()
    {
        String fragment = zzjm.zzb(zzb.zze());
        return zza.encodedFragment(fragment).build();
    }

    private final Uri.Builder zza;
    private final zzpr zzb;
}
