package com.google.android.gms.internal.auth;

import java.io.Closeable;

/**
 * A closeable resource that can also be released.
 */
public interface ReleasableResource extends Closeable {

  /**
   * Releases the underlying resource.
   */
  void release();

  /** Does nothing by default. */
  @Override
  default void close() {}
}
