package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Transform that supports typical proto writes. The message is written to a temporary URI and
 * then moved to the user-specified one.
 */
public final class ProtoWriter implements Transform {

  private final ProtoMessage message;
  private TransferListener[] listeners;

  private ProtoWriter(ProtoMessage message) {
    this.message = message;
  }

  /** Creates a new {@link ProtoWriter} for the specified proto message. */
  public static ProtoWriter forMessage(ProtoMessage message) {
    return new ProtoWriter(message);
  }

  /**
   * Writes the proto message to a temporary location, then moves the contents to the user intended
   * destination once the proto has been completely written.
   */
  @Override
  public Object transform(TransformContext context) throws IOException {

    // Write to a temporary URI so the target URI is only replaced after a complete write.
    Uri tempUri = TempUriFactory.createTempUri(context.getUri());
    // The output is opened on the temporary URI, not the target, so a failed write leaves the
    // target unchanged.
    List<OutputStream> originalStreams =
        context.wrapOutputStreams(context.getHandler().openOutput(tempUri));

    if (listeners != null) {
      // Only listeners[0] is notified, so a non-null listener array must not be empty.
      listeners[0].onOpen(originalStreams);
    }

    // First write out the proto message.
    try (OutputStream outputStream = originalStreams.get(0)) {
      message.writeTo(outputStream);
      if (listeners != null) {
        // onClose runs before try-with-resources closes the stream. An exception thrown during
        // that close is still caught below.
        listeners[0].onClose();
      }
    } catch (Exception e) {
      try {
        // The temp file is removed on any failure. Only FileNotFoundException from delete is
        // suppressed, and any other delete error replaces the original exception.
        context.getHandler().delete(tempUri);
      } catch (FileNotFoundException fileNotFoundException) {
        // A missing temporary file is ignored; the original exception is rethrown below.
      }
      // Checked and unchecked failures are both surfaced as IOException.
      if (e instanceof IOException) {
        throw (IOException) e;
      } else {
        throw new IOException(e);
      }
    }

    // Move the temporary to the final destination.
    context.getHandler().move(tempUri, context.getUri());

    return null;
  }

  /**
   * Sets transfer listeners; the first one is notified when the output is opened and once the
   * message has been written.
   */
  public ProtoWriter withListeners(TransferListener... listeners) {
    this.listeners = listeners;
    return this;
  }
}
