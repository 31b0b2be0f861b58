// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

final class zzgt {
    zzgt(String account, String name) {
    }
}
