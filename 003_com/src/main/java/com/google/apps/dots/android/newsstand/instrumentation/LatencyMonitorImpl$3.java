package com.google.apps.dots.android.newsstand.instrumentation;

import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor$HTTPRequestCallbacks;

/** Times one HTTP request as the named timing event: started with the request, ended with it. */
final class LatencyMonitorImpl$3 implements LatencyMonitor$HTTPRequestCallbacks {
  final LatencyMonitorImpl this$0;
  final String val$eventName;

  LatencyMonitorImpl$3(LatencyMonitorImpl latencyMonitorImpl, String eventName) {
    this.this$0 = latencyMonitorImpl;
    this.val$eventName = eventName;
  }

  @Override
  public final void onHttpRequestStarted() {
    this$0.startTimingEvent(val$eventName);
  }

  @Override
  public final void onHttpRequestCompleted() {
    this$0.stopTimingEvent(val$eventName);
  }
}
