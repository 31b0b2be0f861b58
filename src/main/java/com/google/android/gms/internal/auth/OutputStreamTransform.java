package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Creates a new {@link OutputStream} on demand for the context's URI, wrapped by the context's
 * stream wrappers.
 */
public final class OutputStreamTransform implements Transform {

  private TransferListener[] listeners;

  public static OutputStreamTransform create() {
    return new OutputStreamTransform();
  }

  private OutputStreamTransform() {}

  /**
   * Returns an {@link OutputStream} that can be used to write to the storage medium.
   */
  @Override
  public Object transform(TransformContext context) throws IOException {
    List<OutputStream> underlyingOutputStreams =
        context.wrapOutputStreams(context.getHandler().openOutput(context.getUri()));

    if (listeners != null) {
      // Only the first listener is notified, and the array must be non-empty when it is set.
      listeners[0].onOpen(underlyingOutputStreams);
    }

    // The caller owns the returned stream and must close it.
    return underlyingOutputStreams.get(0);
  }

  /**
   * Sets transfer listeners; the first one is notified when the output is opened.
   */
  public OutputStreamTransform withListeners(TransferListener... listeners) {
    this.listeners = listeners;
    return this;
  }
}
