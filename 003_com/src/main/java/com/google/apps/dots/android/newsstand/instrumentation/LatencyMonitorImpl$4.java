package com.google.apps.dots.android.newsstand.instrumentation;

import android.net.Uri;

import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor$HTTPRequestCallbacks;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;

import java.util.Map;

/**
 * The observer the monitor registers for a request uri (without its query): it tells the
 * callbacks when a request to that uri starts and when it ends. An event on the uri tells which
 * by its "httpRequest" entry ("started" or "completed"); other events on the uri are not about
 * the request and are passed over.
 */
final class LatencyMonitorImpl$4 implements UriEventNotifier$UriEventObserver {
  final LatencyMonitor$HTTPRequestCallbacks val$httpRequestCallbacks;

  LatencyMonitorImpl$4(LatencyMonitor$HTTPRequestCallbacks httpRequestCallbacks) {
    this.val$httpRequestCallbacks = httpRequestCallbacks;
  }

  @Override
  public final void onEvent(Uri uri, Map event) {
    Object state = event == null ? null : event.get("httpRequest");
    if ("started".equals(state)) {
      val$httpRequestCallbacks.onHttpRequestStarted();
    } else if ("completed".equals(state)) {
      val$httpRequestCallbacks.onHttpRequestCompleted();
    }
  }
}
