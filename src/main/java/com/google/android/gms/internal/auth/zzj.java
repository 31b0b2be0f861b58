/*
 * Runs one remote call through a GoogleApiClient. doExecute gets the service from the connected
 * zzr client and passes it a zzi callback wrapping this call, together with the stored string. A
 * failure is reported as a zzn carrying the status and null.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.Objects;

final class zzj extends BaseImplementation.ApiMethodImpl
{

    zzj(zzq schedule, Api api, GoogleApiClient gac, String s)
    {
        super(api, gac);
        zza = s;
        // The zzq argument is only null-checked, not stored.
        Objects.requireNonNull(schedule);
    }

    @Override
    protected final Result createFailedResult(Status status)
    {
        return new zzn(status, null);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient)
        throws RemoteException
    {
        zzr remoteClient = (zzr)anyClient;
        ((com.google.android.gms.auth.account.zze)remoteClient.getService()).zze(new zzi(this), zza);
    }

    @Override
    public final void setResult(Object obj)
    {
        // Throws ClassCastException if obj is not a Result.
        super.setResult((Result)obj);
    }

    final String zza;
}
