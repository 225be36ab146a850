package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.OpenContext;
import com.google.android.libraries.storage.file.Opener;

import java.io.IOException;

/**
 * Opens the local file behind a URI for writing (a stand-in: the storage library's opener is not
 * in this program). The file is created empty through the backend, and the result gives both the
 * stream and the file.
 */
public final class WriteFileOpener implements Opener<WriteFileOpener$StreamFileCloser> {
  @Override
  public WriteFileOpener$StreamFileCloser open(OpenContext context) throws IOException {
    return new WriteFileOpener$StreamFileCloser(
        context.backend.openForWrite(context.uri), context.backend.toFile(context.uri));
  }
}
