/*
 * An input stream over a file that remembers its File. zzb opens a FileInputStream and passes it
 * to PassthroughInputStream, and zza returns the File through zzjc.
 */
package com.google.android.gms.internal.auth;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class zzji extends PassthroughInputStream
    implements zzjc
{

    private zzji(FileInputStream fileinputstream, File file)
    {
        super(fileinputstream);
        zza = fileinputstream;
        zzb = file;
    }

    public static zzji zzb(File file)
        throws FileNotFoundException
    {
        // Throws FileNotFoundException if the file cannot be opened.
        return new zzji(new FileInputStream(file), file);
    }

    @Override
    public final File zza()
    {
        return zzb;
    }

    private final FileInputStream zza;
    private final File zzb;
}
