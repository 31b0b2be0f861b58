package com.google.android.gms.internal.auth;

import java.io.IOException;
import java.io.InputStream;

/**
 * A transform that parses the input stream as a protocol buffer message and returns it.
 */
public final class ProtoReader implements Transform {

  private final ProtoExtensions extensionRegistry;
  private final MessageParser schema;

  private ProtoReader(MessageParser schema) {
    // The registry is fetched once when the reader is built and is reused for every parse.
    this.extensionRegistry = ProtoExtensions.getInstance();
    this.schema = schema;
  }

  /** Creates a new {@link ProtoReader} for a specific protocol buffer. */
  public static ProtoReader fromMessage(ProtoMessage message) {
    return new ProtoReader(message.getSchema());
  }

  @Override
  public Object transform(TransformContext context) throws IOException {
    // The stream is closed once parsing ends, whether parsing succeeds or throws.
    try (InputStream inputStream = StreamTransform.openStream(context)) {
      // The message type comes from the schema of the message passed to fromMessage.
      return (ProtoMessage) schema.parseFrom(inputStream, extensionRegistry);
    }
  }
}
