// Stand-in for the data client's interceptor of the network latency of a call (there is no metrics
// sink here): each stage proceeds.
package com.google.frameworks.client.data.android.metrics;

import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor;
import com.google.frameworks.client.data.android.interceptor.Outcome;

public final class NetworkLatencyInterceptor implements AsyncClientInterceptor {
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
