package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import unnamed.StringTable5;

public final class zzjb
    implements zzil
{

    public zzjb()
    {
    }

    /**
     * Keeps the streams only when zzqd.zzb gives a zzjj; otherwise fields stay as they were, and
     * zzc will throw while zzb is null.
     */
    @Override
    public final void zza(List list)
        throws IOException
    {
        OutputStream outputstream = (OutputStream)zzqd.zzb(list);
        if (outputstream instanceof zzjj)
        {
            zzb = (zzjj)outputstream;
            zza = (OutputStream)list.get(0);
        }
    }

    @Override
    public final void zzb()
        throws IOException
    {
        zzc();
    }

    public final void zzc()
        throws IOException
    {
        if (zzb == null)
        {
            throw new zzjh(StringTable5.fetch(541));
        } else
        {
            // Flush the first list entry before zzb.zzb so buffered bytes reach the file first.
            zza.flush();
            zzb.zzb();
            return;
        }
    }

    private OutputStream zza;
    private zzjj zzb;
}
