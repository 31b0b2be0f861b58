/*
 * Forwards array writes straight to the wrapped stream in a single call.
 */
package com.google.android.gms.internal.auth;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Passes all write calls down to the underlying stream. */
public class PassthroughOutputStream extends FilterOutputStream {
  public PassthroughOutputStream(OutputStream outputStream) {
    super(outputStream);
  }

  @Override
  public void write(byte[] b) throws IOException {
    out.write(b);
  }

  /**
   * Without this override, FilterOutputStream would split the range into one write(int) call per
   * byte.
   */
  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    out.write(b, off, len);
  }
}
