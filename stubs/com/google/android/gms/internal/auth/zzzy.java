// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.InputStream;

final class zzzy {
    static zzzy zzH(InputStream input, int bufferSize) throws IOException {
        return null;
    }
}
