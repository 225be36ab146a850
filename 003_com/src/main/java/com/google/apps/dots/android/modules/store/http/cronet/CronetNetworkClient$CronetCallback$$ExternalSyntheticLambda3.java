/*
 * Runs the response-start check for one request once the delay posted by
 * CronetNetworkClient.request has passed, cancelling the request with a TimeoutException if Cronet
 * has not yet reported the response start.
 */
package com.google.apps.dots.android.modules.store.http.cronet;

import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.concurrent.TimeoutException;

import org.chromium.net.UrlRequest;

public final class CronetNetworkClient$CronetCallback$$ExternalSyntheticLambda3 implements Runnable
{
  public final /* synthetic */  CronetNetworkClient$CronetCallback f$0;
  public final /* synthetic */  String f$1;
  public final /* synthetic */  UrlRequest f$2;

  public /* synthetic */ CronetNetworkClient$CronetCallback$$ExternalSyntheticLambda3(CronetNetworkClient$CronetCallback cronetCallback, String url, UrlRequest urlRequest)
  {
    this.f$0 = cronetCallback;
    this.f$1 = url;
    this.f$2 = urlRequest;
  }

  @Override 
  public final void run()
  {
    CronetNetworkClient$CronetCallback cronetCallback = this.f$0;
    String url = this.f$1;
    UrlRequest urlRequest = this.f$2;
    Logd logd = CronetNetworkClient.LOGD;
    logd.d("Checking timeout for response start: %s", url);
    // Once onResponseStarted has run, the task only logs. If the future already failed,
    // cancelRequest still cancels the request and cleans up, but its exception is ignored.
    if (!cronetCallback.responseStarted) {
      logd.di("Request timed out waiting for response: %s", url);
      cronetCallback.cancelRequest(urlRequest, new TimeoutException("Timed out waiting for Cronet response to start"));
    }
  }
}
