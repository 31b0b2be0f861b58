// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.util.List;

interface zzabi extends List {
    boolean zza();
}
