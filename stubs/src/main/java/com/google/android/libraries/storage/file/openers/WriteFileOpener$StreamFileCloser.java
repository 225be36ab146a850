package com.google.android.libraries.storage.file.openers;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A file opened for writing, with its stream (a stand-in: the storage library's opener is not in
 * this program). Closing closes the stream.
 */
public final class WriteFileOpener$StreamFileCloser implements Closeable {
  public final OutputStream stream;
  public final File file;

  public WriteFileOpener$StreamFileCloser(OutputStream stream, File file) {
    this.stream = stream;
    this.file = file;
  }

  @Override
  public void close() throws IOException {
    stream.close();
  }
}
