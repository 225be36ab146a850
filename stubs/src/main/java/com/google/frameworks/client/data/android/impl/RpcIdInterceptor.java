// Stand-in for the data client's interceptor of the RPC id of the service a call is for (the
// service config names none here): each stage proceeds.
package com.google.frameworks.client.data.android.impl;

import com.google.frameworks.client.data.android.RpcServiceConfig;
import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor;
import com.google.frameworks.client.data.android.interceptor.Outcome;

public final class RpcIdInterceptor implements AsyncClientInterceptor {
  private final RpcServiceConfig serviceConfig;

  public RpcIdInterceptor(RpcServiceConfig serviceConfig) {
    this.serviceConfig = serviceConfig;
  }

  @Override
  public Outcome startRequestHeaderProcessing(RequestHeaderContext context) {
    return Outcome.PROCEED;
  }

  @Override
  public Outcome continueRequestHeaderProcessing(RequestHeaderContext context) {
    return Outcome.PROCEED;
  }

  @Override
  public Outcome startRequestMessageProcessing() {
    return Outcome.PROCEED;
  }

  @Override
  public Outcome continueRequestMessageProcessing() {
    return Outcome.PROCEED;
  }

  @Override
  public void startResponseHeaderProcessing() {}

  @Override
  public void startResponseMessageProcessing() {}

  @Override
  public void startOnCompleteProcessing(OnCompleteContext context) {}
}
