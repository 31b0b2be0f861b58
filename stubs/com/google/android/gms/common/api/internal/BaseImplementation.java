// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class BaseImplementation {
    public abstract static class ApiMethodImpl {
        protected ApiMethodImpl(Api api, GoogleApiClient googleApiClient) {
        }

        protected abstract Result createFailedResult(Status status);

        protected abstract void doExecute(Api.AnyClient anyClient) throws RemoteException;

        /**
         * Ignores the result, while Play services delivers it to waiting callbacks.
         */
        public void setResult(Object result) {
        }
    }
}
