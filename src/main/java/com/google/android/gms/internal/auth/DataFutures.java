/*
 * Supplies three AsyncResult futures: primary, fallback and secondary.
 */
package com.google.android.gms.internal.auth;

/** Supplies three futures. */
public interface DataFutures {
  AsyncResult getPrimary();

  AsyncResult getFallback();

  AsyncResult getSecondary();
}
