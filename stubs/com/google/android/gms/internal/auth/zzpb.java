// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

interface zzpb {
    Object zzU();
}
