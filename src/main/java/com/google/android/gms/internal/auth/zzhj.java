/*
 * Callback with a single method that receives one String.
 */
package com.google.android.gms.internal.auth;

public interface zzhj {
    void zza(String str);
}
