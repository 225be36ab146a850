package com.google.apps.tiktok.tracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import host.ProgramTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * A span begun on a thread with no trace starts a missing-root branch that the trace error
 * listeners hear of once; under the skip trace a span starts a root of its own.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class TracerTest {

  @Test
  public void spansWithoutATraceFormOneMissingRootBranch() throws Exception {
    onFreshThread(() -> {
      Thread thread = Thread.currentThread();
      AtomicInteger missing = new AtomicInteger();
      FrameworkTracer.addTraceErrorListener(() -> {
        if (Thread.currentThread() == thread) {
          missing.incrementAndGet();
        }
      });
      ThreadState state = FrameworkTracer.getCurrentThreadState();

      // Trace checking is off by default: a thread with no trace goes unreported.
      Tracer.checkTrace();
      assertEquals(0, missing.get());

      Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("load");
      Trace load = state.trace;
      assertEquals("<missing root>:load", load.getName());
      assertNull(load.getParent());
      assertEquals(1, missing.get());

      // A child of the branch is not reported again, and keeps the branch's root and exception.
      Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("parse");
      Trace parse = state.trace;
      assertEquals("<missing root>:parse", parse.getName());
      assertSame(load, parse.getParent());
      assertEquals(load.getRootTraceId(), parse.getRootTraceId());
      assertSame(((ErrorTrace) load).getException(), ((ErrorTrace) parse).getException());
      assertEquals(1, missing.get());

      // With checking on, only a thread without a trace is reported.
      TraceCheckingFlag.traceCheckingMode = 2;
      try {
        Tracer.checkTrace();
        assertEquals(1, missing.get());
        state.trace = null;
        Tracer.checkTrace();
        assertEquals(2, missing.get());
      } finally {
        TraceCheckingFlag.traceCheckingMode = 1;
      }
    });
  }

  @Test
  public void underTheSkipTraceEachSpanStartsAFreshRoot() throws Exception {
    onFreshThread(() -> {
      ThreadState state = FrameworkTracer.getCurrentThreadState();

      state.trace = SkipTrace.INSTANCE;
      Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("first");
      Trace first = state.trace;
      state.trace = SkipTrace.INSTANCE;
      Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("second");
      Trace second = state.trace;

      assertEquals("<missing root>:first", first.getName());
      assertNull(first.getParent());
      assertNull(second.getParent());
      assertNotSame(SkipTrace.INSTANCE, first);
      assertNotEquals(SkipTrace.INSTANCE.getRootTraceId(), first.getRootTraceId());
      assertNotEquals(first.getRootTraceId(), second.getRootTraceId());
    });
  }

  /** Runs the body on a new thread, whose tracing state starts empty. */
  private static void onFreshThread(Runnable body) throws Exception {
    AtomicReference<Throwable> failure = new AtomicReference<>();
    Thread thread = new Thread(() -> {
      try {
        body.run();
      } catch (Throwable t) {
        failure.set(t);
      }
    });
    thread.start();
    thread.join();
    if (failure.get() != null) {
      throw new AssertionError(failure.get());
    }
  }
}
