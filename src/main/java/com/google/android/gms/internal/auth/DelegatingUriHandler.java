package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Convenience base class for implementing {@link UriHandler}s as a thin layer wrapped around an
 * underlying handler. URIs are mapped before they are passed to the delegate.
 */
public abstract class DelegatingUriHandler implements UriHandler {

  protected abstract UriHandler getDelegate();

  /** Maps a URI for the delegate; subclasses override this, the base version throws. */
  protected Uri mapUri(Uri uri) throws IOException {
    // throw null raises a NullPointerException, so subclasses must override mapUri before any
    // delegated call can succeed.
    throw null;
  }

  @Override
  public final OutputStream openOutput(Uri uri) throws IOException {
    return getDelegate().openOutput(mapUri(uri));
  }

  @Override
  public final void delete(Uri uri) throws IOException {
    getDelegate().delete(mapUri(uri));
  }

  @Override
  public final void move(Uri uri, Uri toUri) throws IOException {
    // Both ends of the move are mapped, so source and destination reach the delegate in its own
    // URI form.
    getDelegate().move(mapUri(uri), mapUri(toUri));
  }
}
