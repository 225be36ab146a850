package com.google.apps.dots.android.newsstand.instrumentation;

import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.util.concurrent.FutureCallback;

/**
 * With no cached config on resume, the monitor is configured once the fresh config arrives; a
 * failed fetch leaves it unconfigured.
 */
final class LatencyMonitorImpl$1 implements FutureCallback<DotsShared$ClientConfig> {
  final LatencyMonitorImpl this$0;

  LatencyMonitorImpl$1(LatencyMonitorImpl latencyMonitorImpl) {
    this.this$0 = latencyMonitorImpl;
  }

  @Override
  public final void onFailure(Throwable t) {
    LatencyMonitorImpl.LOGD.w(t, "Could not get a fresh config to configure latency monitoring");
  }

  @Override
  public final void onSuccess(DotsShared$ClientConfig clientConfig) {
    if (clientConfig != null) {
      this$0.configureLatencyMonitor(clientConfig);
    }
  }
}
