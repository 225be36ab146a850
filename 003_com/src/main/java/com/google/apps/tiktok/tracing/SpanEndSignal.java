// Stand-in for TikTok's SpanEndSignal (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Ends the span Tracer began: on close, or when the future it is attached to completes. */
public final class SpanEndSignal implements TraceCloseable {
  private final Trace trace;
  private final boolean isSkipSpan;
  private boolean attached;
  private boolean closed;

  SpanEndSignal(Trace trace, boolean isSkipSpan) {
    this.trace = trace;
    this.isSkipSpan = isSkipSpan;
  }

  /** The span then ends when the future completes, not on close. */
  public void attachToFuture$ar$ds(ListenableFuture<?> future) {
    synchronized (this) {
      attached = true;
    }
    future.addListener(this::end, MoreExecutors.directExecutor());
  }

  @Override
  public void close() {
    ThreadState threadState = FrameworkTracer.getCurrentThreadState();
    if (threadState.trace == trace) {
      FrameworkTracer.set(threadState, isSkipSpan ? SkipTrace.INSTANCE : trace.getParent());
    }
    synchronized (this) {
      if (attached) {
        return;
      }
    }
    end();
  }

  private void end() {
    synchronized (this) {
      if (closed) {
        return;
      }
      closed = true;
    }
    trace.close();
  }
}
