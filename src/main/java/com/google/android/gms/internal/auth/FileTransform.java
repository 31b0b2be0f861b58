package com.google.android.gms.internal.auth;

import java.io.File;
import java.io.IOException;

import unnamed._u6d7u6c3;

/**
 * A transform which provides the file object as its payload.
 *
 * <p>This transform returns a {@link File}, which is unique to this transform.</p>
 */
public final class FileTransform implements Transform {

  private boolean fileOnly = false;

  private FileTransform() {}

  /** Creates a new {@link FileTransform} that uses default settings. */
  public static FileTransform create() {
    return new FileTransform();
  }

  /** Returns the underlying {@link File}. */
  @Override
  public Object transform(TransformContext context) throws IOException {
    // With fileOnly set, the handler is asked for the file without opening any stream, after
    // checking that the context is still open.
    if (fileOnly) {
      if (context.isClosed()) {
        throw new zzjh(_u6d7u6c3.ۆۭۢ_(547));
      }
      return context.getHandler().getFile(context.getUri());
    } else {
      // Otherwise the file is taken from the opened input stream.
      try (zzjg ignored =
          zzjg.zza(StreamTransform.openStream(context))) {
        // Only streams that expose their backing file can be turned into a File here. Any other
        // stream leads to the IOException below.
        if (ignored.zzb() instanceof zzjc) {
          return ((zzjc) ignored.zzb()).zza();
        }
        throw new IOException("Not convertible and fallback to pipe is disabled.");
      }
    }
  }

  /**
   * Makes {@link #transform(TransformContext)} ask the handler for the file directly instead of
   * opening an input stream first.
   */
  public FileTransform setFileOnly() {
    // This mutates and returns the same instance rather than a copy.
    this.fileOnly = true;
    return this;
  }
}
