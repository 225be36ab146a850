// Stand-in for TikTok's ErrorTrace (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

/** A trace that stands where a real one is missing, with the exception that shows where. */
interface ErrorTrace extends Trace {
  Exception getException();

  Trace createChildTrace$ar$ds(String spanName, SpanExtras extras, boolean isLogged, ThreadState threadState);
}
