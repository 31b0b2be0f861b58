package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import unnamed.StringTable5;

public final class zzjb
    implements TransferListener
{

    public zzjb()
    {
    }

    /**
     * Keeps the streams only when zzqd.zzb gives a FileSyncOutputStream; otherwise fields stay as they were, and
     * zzc will throw while zzb is null.
     */
    @Override
    public final void onOpen(List list)
        throws IOException
    {
        OutputStream outputstream = (OutputStream)zzqd.zzb(list);
        if (outputstream instanceof FileSyncOutputStream)
        {
            zzb = (FileSyncOutputStream)outputstream;
            zza = (OutputStream)list.get(0);
        }
    }

    @Override
    public final void onClose()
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
        }
        // Flush the first list entry before syncing zzb so buffered bytes reach the file first.
        zza.flush();
        zzb.sync();
    }

    private OutputStream zza;
    private FileSyncOutputStream zzb;
}
