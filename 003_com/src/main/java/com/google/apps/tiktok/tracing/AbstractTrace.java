// Stand-in for TikTok's AbstractTrace (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import java.util.UUID;

/** A span: its name, its root trace's id, its parent, and the thread it began on. */
abstract class AbstractTrace implements Trace {
  private final String name;
  private final UUID rootTraceId;
  private final String rootTraceIdTag;
  private final Trace parent;
  private final Thread creationThread;
  final ThreadState threadState;

  AbstractTrace(String name, UUID rootTraceId, String rootTraceIdTag, ThreadState threadState) {
    this.name = name;
    this.rootTraceId = rootTraceId;
    this.rootTraceIdTag = rootTraceIdTag;
    this.parent = null;
    this.creationThread = Thread.currentThread();
    this.threadState = threadState;
  }

  AbstractTrace(String name, Trace parent, ThreadState threadState) {
    this.name = name;
    this.rootTraceId = parent.getRootTraceId();
    this.rootTraceIdTag = parent.getRootTraceIdTagForSystrace();
    this.parent = parent;
    this.creationThread = Thread.currentThread();
    this.threadState = threadState;
  }

  /** The systrace section name of a root trace. */
  static String formatTraceIdTagForSystrace(UUID rootTraceId) {
    return "<0x" + Long.toHexString(rootTraceId.getMostSignificantBits())
        + Long.toHexString(rootTraceId.getLeastSignificantBits()) + ">";
  }

  @Override
  public final UUID getRootTraceId() {
    return rootTraceId;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final Thread getCreationThread() {
    return creationThread;
  }

  @Override
  public final Trace getParent() {
    return parent;
  }

  @Override
  public final String getRootTraceIdTagForSystrace() {
    return rootTraceIdTag;
  }

  @Override
  public SpanExtras getExtras() {
    return SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS;
  }

  /** Ends the span; the thread's current trace becomes its parent again. */
  @Override
  public void close() {
    if (threadState.trace == this) {
      FrameworkTracer.set(threadState, parent);
    }
  }

  @Override
  public String toString() {
    return name;
  }
}
