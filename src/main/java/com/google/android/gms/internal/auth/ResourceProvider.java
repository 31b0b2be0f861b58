package com.google.android.gms.internal.auth;

import javax.annotation.Nullable;

/** Provides a releasable resource and a disposable handle. */
public interface ResourceProvider {
  /**
   * Returns a {@link ReleasableResource}, or null.
   */
  @Nullable
  ReleasableResource getReleasable();

  /**
   * Returns a {@link CloseableHandle}, or null.
   */
  @Nullable
  CloseableHandle getDisposable();
}
