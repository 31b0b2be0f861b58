package com.google.android.gms.internal.auth;

/**
 * Maps one future to another.
 */
public interface FutureTransform {
  /**
   * This returns a new future derived from the given one.
   */
  AsyncResult apply(AsyncResult operation);
}
