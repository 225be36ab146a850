package com.google.apps.dots.android.dotslib.content;

import java.io.IOException;

/** A store file of an IFileSystem whose index can't be trusted. */
public class IFileSystemStoreCorruptionException extends IOException {
  public final String storePath;

  public IFileSystemStoreCorruptionException(String storePath, String message) {
    super(storePath + ": " + message);
    this.storePath = storePath;
  }
}
