// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

public final class ErrorHandlers {
    public static ErrorHandlers empty() {
        return null;
    }

    public static ErrorHandlers of(IoErrorHandler handler) {
        return null;
    }
}
