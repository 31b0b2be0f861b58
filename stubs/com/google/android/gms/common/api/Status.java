// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status RESULT_SUCCESS = new Status();
}
