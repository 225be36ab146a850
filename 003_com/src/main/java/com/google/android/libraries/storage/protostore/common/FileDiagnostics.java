package com.google.android.libraries.storage.protostore.common;

import android.net.Uri;

import com.google.android.libraries.storage.file.SynchronousFileStorage;

import java.io.IOException;

/** Adds to an IOException which store and file it came from. */
public final class FileDiagnostics {
  private FileDiagnostics() {
  }

  /** The same kind of failure, named after the store and its file; the original is the cause. */
  public static IOException attachFileDebugInfoV2(SynchronousFileStorage storage, Uri uri, IOException exception,
      String tracingName) {
    String exists;
    try {
      exists = String.valueOf(storage.exists(uri));
    } catch (IOException e) {
      exists = "unknown";
    }
    return new IOException(tracingName + ": " + uri + " (exists: " + exists + "): " + exception.getMessage(), exception);
  }
}
