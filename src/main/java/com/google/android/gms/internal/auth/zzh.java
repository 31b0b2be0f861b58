/*
 * API call that sends one boolean, fixed at construction, to the bound remote service and then
 * completes with a zzo carrying success. If the service call throws, setResult is not reached.
 * Failures go through createFailedResult, which wraps the given Status in a zzo. The zzq parent is
 * only checked for null and is not stored.
 */
package com.google.android.gms.internal.auth;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.Objects;

final class zzh extends BaseImplementation.ApiMethodImpl {
    final boolean zza;

    zzh(zzq parent, Api api, GoogleApiClient googleApiClient, boolean enabled) {
        super(api, googleApiClient);
        this.zza = enabled;
        Objects.requireNonNull(parent);
    }

    @Override
    public final void setResult(Object obj) {
        // The cast means passing any object that is not a Result throws a ClassCastException.
        super.setResult((Result) obj);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new zzo(status);
    }

    @Override
    protected final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((com.google.android.gms.auth.account.zze) ((zzr) anyClient).getService()).zzd(this.zza);
        setResult(new zzo(Status.RESULT_SUCCESS));
    }
}
