package com.google.apps.dots.android.modules.instrumentation;

/**
 * What the latency monitor's HTTP observers tell when a request to a watched uri starts and when
 * it ends, so a timing event can span it.
 */
public interface LatencyMonitor$HTTPRequestCallbacks {
  void onHttpRequestStarted();

  void onHttpRequestCompleted();
}
