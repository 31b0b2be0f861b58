// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.io.File;
import java.io.IOException;

final class zzwf {
    static void zza(File file) throws IOException {
    }
}
