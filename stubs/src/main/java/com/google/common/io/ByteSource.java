// Stand-in for Guava's ByteSource: somewhere bytes can be read from.
package com.google.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class ByteSource {
  protected ByteSource() {}

  public abstract InputStream openStream() throws IOException;

  public long copyTo(OutputStream output) throws IOException {
    try (InputStream in = openStream()) {
      return ByteStreams.copy(in, output);
    }
  }

  public long copyTo(ByteSink sink) throws IOException {
    try (InputStream in = openStream();
        OutputStream out = sink.openStream()) {
      return ByteStreams.copy(in, out);
    }
  }

  public byte[] read() throws IOException {
    try (InputStream in = openStream()) {
      return ByteStreams.toByteArray(in);
    }
  }
}
