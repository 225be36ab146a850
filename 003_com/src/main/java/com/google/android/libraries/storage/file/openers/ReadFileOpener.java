package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.OpenContext;
import com.google.android.libraries.storage.file.Opener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** The local file behind a URI, for reading; a missing file is a FileNotFoundException. */
public final class ReadFileOpener implements Opener<File> {
  @Override
  public File open(OpenContext context) throws IOException {
    File file = context.backend.toFile(context.uri);
    if (!file.exists()) {
      throw new FileNotFoundException(context.uri.toString());
    }
    return file;
  }
}
