package com.google.android.gms.internal.auth;

import java.util.concurrent.Executor;

/**
 * Produces a future by running an asynchronous step on an executor.
 */
public interface AsyncTransformer {

  /**
   * Runs the given step on the executor and returns the resulting future.
   */
  AsyncResult transformAsync(
      AsyncStep operation, Executor executor);
}
