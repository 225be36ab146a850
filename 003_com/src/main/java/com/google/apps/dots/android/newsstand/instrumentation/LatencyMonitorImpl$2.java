package com.google.apps.dots.android.newsstand.instrumentation;

import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor$HTTPRequestCallbacks;

/**
 * The second observer of the read now request: the app start's "StartToReadNow" event (begun in
 * the application's onCreate) ends when the read now list has come back.
 */
final class LatencyMonitorImpl$2 implements LatencyMonitor$HTTPRequestCallbacks {
  final LatencyMonitorImpl this$0;

  LatencyMonitorImpl$2(LatencyMonitorImpl latencyMonitorImpl) {
    this.this$0 = latencyMonitorImpl;
  }

  @Override
  public final void onHttpRequestStarted() {
  }

  @Override
  public final void onHttpRequestCompleted() {
    this$0.stopTimingEvent("StartToReadNow");
  }
}
