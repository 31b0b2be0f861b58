// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.InputStream;

public interface MessageParser {
    Object parseFrom(InputStream input, ProtoExtensions extensions) throws IOException;
}
