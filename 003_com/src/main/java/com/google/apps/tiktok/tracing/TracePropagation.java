// Stand-in for TikTok's TracePropagation (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Callable;

/** Wraps work so that it runs under the trace that was current when it was wrapped. */
public final class TracePropagation {
  private TracePropagation() {}

  /**
   * The trace current on the calling thread; it may be null when no trace is set.
   */
  private static Trace current() {
    return FrameworkTracer.getCurrentThreadState().trace;
  }

  /**
   * Makes trace current on the running thread and returns the one it replaced; pass that value to
   * exit so the thread's own trace comes back.
   */
  private static Trace enter(Trace trace) {
    return FrameworkTracer.set(FrameworkTracer.getCurrentThreadState(), trace);
  }

  private static void exit(Trace previous) {
    // When previous is already current, set returns at once, so restoring the same trace triggers
    // no systrace exit or re-entry.
    FrameworkTracer.set(FrameworkTracer.getCurrentThreadState(), previous);
  }

  /**
   * Delegates to propagateRunnable, so both names wrap a Runnable in the same way.
   */
  public static Runnable propagate(Runnable runnable) {
    return propagateRunnable(runnable);
  }

  public static Runnable propagateRunnable(Runnable runnable) {
    // The trace is captured here, at wrap time and on the wrapping thread. The lambda enters it on
    // whichever thread runs it, and the finally block restores that thread's prior trace even when
    // run throws.
    Trace trace = current();
    return () -> {
      Trace previous = enter(trace);
      try {
        runnable.run();
      } finally {
        exit(previous);
      }
    };
  }

  public static <V> Callable<V> propagateCallable(Callable<V> callable) {
    // Same capture-then-enter pattern as propagateRunnable; the callable's result or exception
    // passes through unchanged after the trace is restored.
    Trace trace = current();
    return () -> {
      Trace previous = enter(trace);
      try {
        return callable.call();
      } finally {
        exit(previous);
      }
    };
  }

  public static <V> AsyncCallable<V> propagateAsyncCallable(AsyncCallable<V> callable) {
    Trace trace = current();
    return () -> {
      Trace previous = enter(trace);
      try {
        return callable.call();
      } finally {
        exit(previous);
      }
    };
  }

  public static <I, O> AsyncFunction<I, O> propagateAsyncFunction(AsyncFunction<I, O> function) {
    // The trace is captured once, so every later apply, on any thread, runs under this same trace.
    Trace trace = current();
    return input -> {
      Trace previous = enter(trace);
      try {
        return function.apply(input);
      } finally {
        exit(previous);
      }
    };
  }

  public static <I, O> Function<I, O> propagateFunction(Function<I, O> function) {
    Trace trace = current();
    return input -> {
      Trace previous = enter(trace);
      try {
        return function.apply(input);
      } finally {
        exit(previous);
      }
    };
  }

  public static <V> FutureCallback<V> propagateFutureCallback(FutureCallback<V> callback) {
    // Both callbacks enter the trace captured here, because the future may complete on another
    // thread whose current trace differs.
    Trace trace = current();
    return new FutureCallback<V>() {
      @Override
      public void onSuccess(V result) {
        Trace previous = enter(trace);
        try {
          callback.onSuccess(result);
        } finally {
          exit(previous);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        Trace previous = enter(trace);
        try {
          callback.onFailure(t);
        } finally {
          exit(previous);
        }
      }
    };
  }
}
