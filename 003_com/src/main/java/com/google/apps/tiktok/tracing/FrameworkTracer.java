// Stand-in for TikTok's FrameworkTracer (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import com.google.common.collect.ImmutableSet;

import java.util.WeakHashMap;

/** Keeps each thread's current trace, and the listeners of traces that are missing. */
public final class FrameworkTracer {
  /** The state of every thread that traced, guarded by itself. */
  public static final WeakHashMap<Thread, ThreadState> allThreadStates = new WeakHashMap<>();

  private static final ThreadLocal<ThreadState> CURRENT = ThreadLocal.withInitial(() -> {
    ThreadState state = new ThreadState();
    synchronized (allThreadStates) {
      allThreadStates.put(Thread.currentThread(), state);
    }
    return state;
  });

  private static volatile ImmutableSet<TraceErrorListener> traceErrorListeners = ImmutableSet.of();

  private FrameworkTracer() {}

  static ThreadState getCurrentThreadState() {
    return CURRENT.get();
  }

  /** Makes trace the thread's current one, and returns the one it replaces. */
  static Trace set(ThreadState threadState, Trace trace) {
    Trace previous = threadState.trace;
    if (previous == trace) {
      return previous;
    }
    if (threadState.enableSystrace) {
      if (previous != null) {
        ThreadSystrace.exitWithParents(previous);
      }
      if (trace != null) {
        ThreadSystrace.enterWithParents(trace);
      }
    }
    threadState.trace = trace;
    return previous;
  }

  static ImmutableSet<TraceErrorListener> getTraceErrorListeners() {
    return traceErrorListeners;
  }

  public static synchronized void addTraceErrorListener(TraceErrorListener listener) {
    traceErrorListeners = ImmutableSet.<TraceErrorListener>builder().addAll(traceErrorListeners).add(listener).build();
  }
}
