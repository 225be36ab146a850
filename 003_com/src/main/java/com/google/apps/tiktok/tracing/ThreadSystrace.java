package com.google.apps.tiktok.tracing;

import java.util.WeakHashMap;

/** Writes trace spans as {@link android.os.Trace} sections. */
final class ThreadSystrace {

  static void enterWithParents(Trace trace) {
    // Recursion stops at a root or at a span from another thread, whose root id tag section opens
    // first.
    if (isPropagatedTrace(trace) || trace.getParent() == null) {
      android.os.Trace.beginSection(trace.getRootTraceIdTagForSystrace());
      beginSection(trace);
    } else {
      enterWithParents(trace.getParent());
      beginSection(trace);
    }
  }

  static void exitWithParents(Trace trace) {
    // Ends sections in reverse of enterWithParents: the span first, then parents, and the root id
    // tag last.
    if (isPropagatedTrace(trace) || trace.getParent() == null) {
      android.os.Trace.endSection();
      android.os.Trace.endSection();
    } else {
      android.os.Trace.endSection();
      exitWithParents(trace.getParent());
    }
  }

  public static void beginSection(Trace trace) {
    // For example, a 200-character name is cut to its first 127 characters.
    String name = trace.getName();
    WeakHashMap allThreadStates = FrameworkTracer.allThreadStates;
    // Section names are limited to 127 characters.
    android.os.Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
  }

  /** Returns whether the trace was created on a thread other than the current one. */
  public static boolean isPropagatedTrace(Trace trace) {
    return trace.getCreationThread() != Thread.currentThread();
  }
}
