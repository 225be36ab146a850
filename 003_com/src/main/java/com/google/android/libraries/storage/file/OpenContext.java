package com.google.android.libraries.storage.file;

import android.net.Uri;

import com.google.android.libraries.storage.file.spi.Backend;

/** What an opener works with: the storage, the backend of the URI, and the URI. */
public final class OpenContext {
  public final SynchronousFileStorage storage;
  public final Backend backend;
  public final Uri uri;

  public OpenContext(SynchronousFileStorage storage, Backend backend, Uri uri) {
    this.storage = storage;
    this.backend = backend;
    this.uri = uri;
  }
}
