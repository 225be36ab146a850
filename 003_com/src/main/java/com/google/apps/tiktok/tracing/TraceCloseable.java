// Stand-in for TikTok's TraceCloseable (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import java.io.Closeable;

/** A trace span that ends when it is closed. */
public interface TraceCloseable extends Closeable {
  @Override
  void close();
}
