// Stand-in for Guava's ByteSink: somewhere bytes can be written.
package com.google.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ByteSink {
  protected ByteSink() {}

  public abstract OutputStream openStream() throws IOException;

  public void write(byte[] bytes) throws IOException {
    try (OutputStream out = openStream()) {
      out.write(bytes);
    }
  }

  public long writeFrom(InputStream input) throws IOException {
    try (OutputStream out = openStream()) {
      return ByteStreams.copy(input, out);
    }
  }
}
