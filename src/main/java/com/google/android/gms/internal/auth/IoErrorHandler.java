package com.google.android.gms.internal.auth;

import java.io.IOException;

/** Handler for an IO operation that failed with an IOException. */
public abstract class IoErrorHandler {
  /**
   * The callable is passed in along with the failure.
   */
  public abstract AsyncResult handleError(IOException exception, FutureTransform callable);
}
