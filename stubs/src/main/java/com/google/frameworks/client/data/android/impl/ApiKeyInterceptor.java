// Stand-in for the data client's interceptor of a call's API key header (no API key is configured
// here): each stage proceeds.
package com.google.frameworks.client.data.android.impl;

import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor;
import com.google.frameworks.client.data.android.interceptor.Outcome;

public final class ApiKeyInterceptor implements AsyncClientInterceptor {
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
