package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed._u6e1u6fbu6d8u6ccu6cau6d1u6d2;
import unnamed._u6f5u6d0u6d8u6e2u6fcu6e0u6d0u6d9u6d3u6ceu6f3u6f1u6cdu6e7;

/**
 * Wraps streams opened for a URI.
 */
public interface UriStreamWrapper {

  /**
   * Returns a human readable name for the wrapper type, used in error messages.
   */
  String getName();

  /**
   * Wraps the passed input stream. By default the stream is closed and the call fails.
   */
  default InputStream wrapInput(Uri uri, InputStream inputStream) throws IOException {
    // The incoming stream is closed before the call fails, so it is not leaked when the wrapper
    // does not support input.
    if (inputStream != null) {
      inputStream.close();
    }
    throw new zzjh(
        _u6f5u6d0u6d8u6e2u6fcu6e0u6d0u6d9u6d3u6ceu6f3u6f1u6cdu6e7._۵ۖ_ۀۦۉ_۲۰ۋۭۢ(576) + getName());
  }

  /**
   * Wraps the passed output stream. By default the stream is closed and the call fails.
   */
  default OutputStream wrapOutput(Uri uri, OutputStream outputStream) throws IOException {
    // The output stream is closed before the call fails, so it is not leaked when the wrapper does
    // not support output.
    if (outputStream != null) {
      outputStream.close();
    }
    throw new zzjh(_u6e1u6fbu6d8u6ccu6cau6d1u6d2.ۊۧ۴ۺۛۿۨۃۀۇۋ(577) + getName());
  }
}
