/*
 * Serves file URIs through the UriHandler interface. Every operation first turns the Uri into a
 * File with zziz.zza, so a Uri with the wrong scheme, a query or an authority fails with zzjf
 * before any disk access.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.KeyedStrings5;

public final class zzja
    implements UriHandler
{

    /**
     * The zzje argument is accepted but not kept.
     */
    public zzja(zzje registry)
    {
    }

    public zzja()
    {
        this(new zzje());
    }

    @Override
    public final String getName()
    {
        return KeyedStrings5.text(208);
    }

    @Override
    public final InputStream openInput(Uri uri)
        throws IOException
    {
        // Returns a zzji, so callers can get the backing File back from the stream.
        return zzji.zzb(zziz.zza(uri));
    }

    @Override
    public final boolean exists(Uri uri)
        throws IOException
    {
        return zziz.zza(uri).exists();
    }

    @Override
    public final File getFile(Uri uri)
        throws IOException
    {
        return zziz.zza(uri);
    }

    /**
     * zzwf.zza is applied to the file before opening, and the stream is wrapped in FileSyncOutputStream with its
     * file.
     */
    @Override
    public final OutputStream openOutput(Uri uri)
        throws IOException
    {
        File file = zziz.zza(uri);
        zzwf.zza(file);
        return new FileSyncOutputStream(new FileOutputStream(file), file);
    }

    @Override
    public final void delete(Uri uri)
        throws IOException
    {
        File file = zziz.zza(uri);
        // Checked first because File.delete would also remove an empty directory.
        if (file.isDirectory())
        {
            throw new FileNotFoundException(String.format("%s is a directory", uri));
        }
        if (!file.delete())
        {
            // delete returned false, so checking existence separates a missing file from one that
            // could not be removed.
            if (!file.exists())
            {
                throw new FileNotFoundException(String.format("%s does not exist", uri));
            }
            throw new IOException(String.format("%s could not be deleted", uri));
        }
    }

    @Override
    public final void move(Uri uri, Uri target)
        throws IOException
    {
        File file = zziz.zza(uri);
        File targetFile = zziz.zza(target);
        zzwf.zza(targetFile);
        // renameTo reports failure only by returning false, which is turned into an IOException
        // here.
        if (!file.renameTo(targetFile))
            throw new IOException(String.format("%s could not be renamed to %s", uri, target));
    }
}
