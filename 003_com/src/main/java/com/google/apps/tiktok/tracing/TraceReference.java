// Stand-in for TikTok's TraceReference (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

/** A trace held for later: the one current when it was taken, to run work under afterwards. */
public final class TraceReference {
  private final Trace trace;

  private TraceReference(Trace trace) {
    this.trace = trace;
  }

  /** The calling thread's current trace. */
  public static TraceReference get() {
    return new TraceReference(FrameworkTracer.getCurrentThreadState().trace);
  }

  /** Runs runnable under the referenced trace (none given: the trace current when it runs). */
  public static Runnable propagate(TraceReference reference, Runnable runnable) {
    if (reference == null) {
      return runnable;
    }
    return () -> {
      ThreadState state = FrameworkTracer.getCurrentThreadState();
      Trace previous = FrameworkTracer.set(state, reference.trace);
      try {
        runnable.run();
      } finally {
        FrameworkTracer.set(state, previous);
      }
    };
  }
}
