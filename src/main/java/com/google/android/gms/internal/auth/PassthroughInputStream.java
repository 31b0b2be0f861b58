package com.google.android.gms.internal.auth;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Passes all read calls down to the underlying stream. */
public class PassthroughInputStream extends FilterInputStream {

  public PassthroughInputStream(InputStream inputStream) {
    super(inputStream);
  }

  /**
   * Reading straight into the wrapped stream skips FilterInputStream's route through read(b, 0,
   * b.length).
   */
  @Override
  public int read(byte[] b) throws IOException {
    return in.read(b);
  }
}
