// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

public final class StatusResult {
    public StatusResult(Status status) {
    }
}
