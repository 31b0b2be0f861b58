/*
 * Filter that zzhc asks, with the list from each store update, whether that update matters.
 */
package com.google.android.gms.internal.auth;

import java.util.List;

public interface zzhb {
    boolean zza(List list);
}
