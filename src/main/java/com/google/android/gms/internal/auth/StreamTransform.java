package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.InputStream;

/**
 * Basic stream transform. It returns the input stream opened for the context's URI.
 */
public final class StreamTransform implements Transform {

  public static StreamTransform create() {
    return new StreamTransform();
  }

  private StreamTransform() {}

  /** Opens the input for the context's URI and returns the first wrapped stream. */
  public static final InputStream openStream(TransformContext context) throws IOException {
    return (InputStream)
        context.wrapInputStreams(context.getHandler().openInput(context.getUri())).get(0);
  }

  @Override
  public Object transform(TransformContext context) throws IOException {
    // This returns an open stream that the caller must close.
    return openStream(context);
  }
}
