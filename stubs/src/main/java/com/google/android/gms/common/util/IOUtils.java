// Stand-in for Play services' IOUtils: closes a stream, ignoring a failure to close.
package com.google.android.gms.common.util;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {
  private IOUtils() {}

  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException unused) {
      }
    }
  }
}
