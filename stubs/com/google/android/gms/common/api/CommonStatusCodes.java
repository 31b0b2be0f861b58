// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    /**
     * Always null here, while Play services returns a readable name.
     */
    public static String getStatusCodeString(int statusCode) {
        return null;
    }
}
