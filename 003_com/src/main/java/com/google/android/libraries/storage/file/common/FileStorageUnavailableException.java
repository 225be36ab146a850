package com.google.android.libraries.storage.file.common;

import java.io.IOException;

/** The storage a URI names can't be used now (for example, locked before the first unlock). */
public class FileStorageUnavailableException extends IOException {
  public FileStorageUnavailableException(String message) {
    super(message);
  }
}
