// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Api;

class zzr implements Api.AnyClient {
    Object getService() {
        return null;
    }
}
