// Stand-in for TikTok's TraceErrorListener (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

/** Hears of spans started on a thread with no trace. */
public interface TraceErrorListener {
  void onMissingTrace$ar$ds();
}
