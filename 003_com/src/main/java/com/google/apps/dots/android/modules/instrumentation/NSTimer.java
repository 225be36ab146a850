package com.google.apps.dots.android.modules.instrumentation;

/**
 * A sink for the app's latency timing events; the LatencyMonitor passes each event to every
 * registered timer.
 */
public interface NSTimer {
  void start$ar$edu(String name, int runState);

  void start$ar$edu$a81d8c61_0(String name, String id, Long measuredSize, int runState);

  void backdate$ar$edu$ar$ds(long backdateTime, int runState);

  void end$ar$edu(String name, int runState);

  void end$ar$edu$a81d8c61_0(String name, String id, Long measuredSize, int runState);

  void flushLatencyEvents();

  void cancel(String name);
}
