/*
 * Throws IllegalArgumentException with a formatted message when a required condition is false.
 */
package com.google.android.gms.internal.auth;

import javax.annotation.Nullable;

/** Simple argument checks. */
public final class ArgumentChecks {

  public static void checkArgument(
      boolean expression, @Nullable String errorMessageTemplate, @Nullable Object... errorMessageArgs) {
    if (!expression) {
      // The message is built only when the check fails.
      throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
    }
  }
}
