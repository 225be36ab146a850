// Primes' Cronet request listener: each finished Cronet request becomes a network event recorded through Primes.
package com.google.android.libraries.performance.primes.metrics.network;

import com.google.android.libraries.performance.primes.Primes;
import java.util.Date;
import java.util.concurrent.Executor;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public final class RequestFinishedListener extends RequestFinishedInfo.Listener {
  /**
   * Cronet calls onRequestFinished on this executor.
   */
  public RequestFinishedListener(Executor executor) {
    super(executor);
  }

  @Override
  public void onRequestFinished(RequestFinishedInfo requestInfo) {
    Date requestStart = requestInfo.getMetrics().getRequestStart();
    // Without a recorded request start, the time falls back to the moment of this callback.
    long startTimeMs = requestStart != null ? requestStart.getTime() : System.currentTimeMillis();
    NetworkEvent event = new NetworkEvent(requestInfo.getUrl(), startTimeMs);
    UrlResponseInfo responseInfo = requestInfo.getResponseInfo();
    // With no response info, the status stays at -1 and the response size at 0.
    if (responseInfo != null) {
      event.httpStatusCode = responseInfo.getHttpStatusCode();
      // Clamps the received byte count into an int, so 3,000,000,000 bytes is recorded as
      // 2,147,483,647.
      event.responseSizeBytes = (int) Math.min(Integer.MAX_VALUE, responseInfo.getReceivedByteCount());
    }
    Primes.get().recordNetwork(event);
  }
}
