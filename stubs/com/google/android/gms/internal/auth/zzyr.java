// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.concurrent.Executor;

final class zzyr {
    static Executor zza() {
        return null;
    }
}
