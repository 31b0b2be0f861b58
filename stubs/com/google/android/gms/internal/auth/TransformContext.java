// Compile-only stand-in for a missing Play services class.
package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface TransformContext {
    UriHandler getHandler();

    Uri getUri();

    boolean isClosed();

    List<InputStream> wrapInputStreams(InputStream input) throws IOException;

    List<OutputStream> wrapOutputStreams(OutputStream output) throws IOException;
}
