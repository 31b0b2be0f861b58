package com.google.android.gms.internal.auth;

import java.io.Closeable;

/**
 * A closeable handle that can be disposed of.
 */
public interface CloseableHandle extends Closeable {
  /**
   * Disposes of the underlying resource.
   */
  void dispose();

  /**
   * Does nothing by default.
   */
  @Override
  default void close() {}
}
