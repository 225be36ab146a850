package com.google.android.libraries.storage.file.common;

import java.io.IOException;

/** The backend of a URI can't do what was asked. */
public class UnsupportedFileStorageOperation extends IOException {
  public UnsupportedFileStorageOperation(String message) {
    super(message);
  }
}
