/*
 * Lets an object report the File that backs it.
 */
package com.google.android.gms.internal.auth;

import java.io.File;

public interface zzjc
{

    File zza();
}
