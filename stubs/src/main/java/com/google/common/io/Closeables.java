// Stand-in for Guava's Closeables.
package com.google.common.io;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Closeables {
  private Closeables() {}

  public static void close(Closeable closeable, boolean swallowIOException) throws IOException {
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException e) {
      if (!swallowIOException) {
        throw e;
      }
      Logger.getLogger(Closeables.class.getName())
          .log(Level.WARNING, "IOException thrown while closing Closeable.", e);
    }
  }

  /** The shrinker's name for close(closeable, true). */
  public static void close$ar$ds$93b2453e_0(Closeable closeable) {
    try {
      close(closeable, true);
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
  }

  public static void closeQuietly(InputStream inputStream) {
    close$ar$ds$93b2453e_0(inputStream);
  }

  public static void closeQuietly(Reader reader) {
    close$ar$ds$93b2453e_0(reader);
  }

  public static void closeQuietly(Closeable closeable) {
    close$ar$ds$93b2453e_0(closeable);
  }
}
