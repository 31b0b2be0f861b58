// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.auth.account;

import android.os.RemoteException;

public interface zze {
    void zzd(boolean enabled) throws RemoteException;

    void zze(Object callback, String value) throws RemoteException;
}
