package com.google.apps.dots.android.modules.store.http.cronet;

import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.TimeoutException;

import org.chromium.net.UrlRequest;

/**
 * Read-complete timeout check, started with the first read. If the request's future has no outcome
 * by now, the request is cancelled and the future fails with a TimeoutException wrapped in a
 * SyncException.
 */
public final class CronetNetworkClient$CronetCallback$$ExternalSyntheticLambda2 implements Runnable {
  public final CronetNetworkClient$CronetCallback f$0;
  public final String f$1;
  public final UrlRequest f$2;

  public CronetNetworkClient$CronetCallback$$ExternalSyntheticLambda2(
      CronetNetworkClient$CronetCallback cronetCallback, String url, UrlRequest urlRequest) {
    this.f$0 = cronetCallback;
    this.f$1 = url;
    this.f$2 = urlRequest;
  }

  @Override
  public final void run() {
    Logd logd = CronetNetworkClient.LOGD;
    logd.d("Checking timeout for read complete: %s", f$1);
    if (!f$0.future.isDone()) {
      logd.di("Request timed out waiting for reads to complete: %s", f$1);
      f$0.cancelRequest(f$2, new TimeoutException("Timed out waiting for Cronet reads to complete"));
    }
  }
}
