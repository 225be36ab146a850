/*
 * Runs a Callable and returns its result, wrapping any Throwable it raises, including errors, as
 * the cause of an IOException.
 */
package com.google.android.libraries.security.content;

import java.io.IOException;
import java.util.concurrent.Callable;

final class StructStatHelper {
  public static Object runOrThrow(Callable callable) throws IOException {
    Object struct = null;
    try {
      struct = callable.call();
    } catch (Throwable e) {
      throw new IOException(e);
    }
    return struct;
  }
}
