// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

final class zzo implements Result {
    zzo(Status status) {
    }
}
