package com.google.android.gms.internal.auth;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicLong;

/** Factory helper class to create temporary URI for writes. */
final class TempUriFactory {

  // Used to ensure a unique temporary URI under otherwise identical situations.
  private static final AtomicLong sequenceCounter = new AtomicLong();

  /**
   * Creates a new URI that is used for temporary storage. This URI shares the same URI scheme
   * and authority as the passed in URI, but appends a process, thread, time and sequence suffix
   * to the file path.
   */
  static Uri createTempUri(Uri uri) {
    int myPid = android.os.Process.myPid();
    long myTid = Thread.currentThread().getId();
    long time = System.currentTimeMillis();
    // The counter keeps names distinct when pid, thread and millisecond time are all the same.
    long sequence = sequenceCounter.getAndIncrement();
    // For example, pid 123, thread 4, time 1000 and sequence 0 give "123-4-1000-0".
    String tmpSuffix = myPid + "-" + myTid + "-" + time + "-" + sequence;
    String tmpId = ".mobstore_tmp-" + tmpSuffix;
    // The suffix is added to the end of the path, so the temp file sits next to the target. For
    // example, "/a/b.pb" becomes "/a/b.pb.mobstore_tmp-123-4-1000-0".
    return uri.buildUpon().path(String.valueOf(uri.getPath()).concat(tmpId)).build();
  }
}
