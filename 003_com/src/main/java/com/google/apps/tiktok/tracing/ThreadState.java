/*
 * Per-thread state: the systrace switch, the current trace, and storage.
 */
package com.google.apps.tiktok.tracing;

public final class ThreadState {
  boolean enableSystrace = false;
  Trace trace = null;
  final TraceStorage externalStorage = null;
}
