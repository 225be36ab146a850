// Stand-in for the data client's interceptor of the channel configuration's headers (the
// configuration holds none here): each stage proceeds.
package com.google.frameworks.client.data.android.impl;

import com.google.frameworks.client.data.android.ChannelConfig;
import com.google.frameworks.client.data.android.interceptor.AsyncClientInterceptor;
import com.google.frameworks.client.data.android.interceptor.Outcome;

public final class ChannelConfigInterceptor implements AsyncClientInterceptor {
  private final ChannelConfig channelConfig;

  public ChannelConfigInterceptor(ChannelConfig channelConfig) {
    this.channelConfig = channelConfig;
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
