// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.OutputStream;

public interface ProtoMessage {
    MessageParser getSchema();

    void writeTo(OutputStream output) throws IOException;
}
