// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zznv implements zzxb {
    zznv(zznp trace, zzxb delegate) {
    }
}
