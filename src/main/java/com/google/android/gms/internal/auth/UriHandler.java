package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed._u6d7u6c3;
import unnamed._u6e4_u6f5u6ebu6e7u6dcu6f3u6edu6efu6d3u6cf;
import unnamed._u6f5u6ed_u6f1u6e6u6e8u6da_u6ecu6f3u6f8u6e5;
import unnamed._u6f7u6e4u6ecu6e3u6cdu6edu6df;
import unnamed.u6c6u6c8u6e6u6c9;
import unnamed.u6d5_u6e6u6eeu6eeu6c3u6c4;

/**
 * Handles events relevant to a URI. Default handler implementations that do not provide an override
 * will throw a {@link zzjh}.
 */
public interface UriHandler {

  /**
   * Returns a human readable name for the handler type, used in error messages.
   */
  String getName();

  /**
   * Opens an input stream for the URI.
   */
  default InputStream openInput(Uri uri) throws IOException {
    throw new zzjh(u6d5_u6e6u6eeu6eeu6c3u6c4.ۂۆ۵ۣۣۯۅۀ(556) + getName());
  }

  /** Returns whether content exists for the URI. */
  default boolean exists(Uri uri) throws IOException {
    throw new zzjh(_u6f7u6e4u6ecu6e3u6cdu6edu6df._ۙ۱ۏۍ۳ۈۇۢۦ۴_ەۚ(560) + getName());
  }

  /** Gets the backing file. */
  default File getFile(Uri uri) throws IOException {
    // The message includes both the handler name and the URI.
    throw new zzjh(
        _u6f5u6ed_u6f1u6e6u6e8u6da_u6ecu6f3u6f8u6e5._ۜۃۡۦۓ۵۷۠۲۬ۘۂ۵ۯۂ(563) + getName()
            + u6c6u6c8u6e6u6c9._۶ۆۺۿۂۈۯۇۉۯ_ۡۖ(9) + uri);
  }

  /**
   * Opens an output stream for the URI.
   */
  default OutputStream openOutput(Uri uri) throws IOException {
    throw new zzjh(_u6f7u6e4u6ecu6e3u6cdu6edu6df.ۊۧ۴ۺۛۿۨۃۀۇۋ(564) + getName());
  }

  /** Deletes the content at the URI. */
  default void delete(Uri uri) throws IOException {
    throw new zzjh(_u6e4_u6f5u6ebu6e7u6dcu6f3u6edu6efu6d3u6cf.ےېۺۦۡیۧ۰(565) + getName());
  }

  /** Moves the underlying content from one file to another. */
  default void move(Uri uri, Uri toUri) throws IOException {
    throw new zzjh(_u6d7u6c3.ۊۇۭ۵ۑۄۛ_ۭۃۙۉ۵۫(566) + getName());
  }
}
