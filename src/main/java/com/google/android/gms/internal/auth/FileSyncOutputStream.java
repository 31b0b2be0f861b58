package com.google.android.gms.internal.auth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Output stream implementation that provides a method for flushing data down to disk.
 */
public final class FileSyncOutputStream extends PassthroughOutputStream implements zzjc {

  /**
   * This is kept as a FileOutputStream, not only as the inherited stream, so sync() can reach its
   * file descriptor.
   */
  private final FileOutputStream outputStream;
  private final File file;

  public FileSyncOutputStream(FileOutputStream outputStream, File file) {
    super(outputStream);
    this.outputStream = outputStream;
    this.file = file;
  }

  @Override
  public File zza() {
    return file;
  }

  /** Synchronously flush modifications back to the disk. */
  public void sync() throws IOException {
    // getFD().sync() forces the bytes already handed to the file descriptor onto the storage
    // device. Data still held in wrapping streams above this one is not included, so flush those
    // first.
    outputStream.getFD().sync();
  }
}
