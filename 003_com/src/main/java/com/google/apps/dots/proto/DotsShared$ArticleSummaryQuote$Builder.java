/*
 * Builder for the article summary quote message, seeded with that message's default instance and
 * adding no setters to the inherited lite builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ArticleSummaryQuote$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ArticleSummaryQuote$Builder() {
    super(DotsShared$ArticleSummaryQuote.DEFAULT_INSTANCE);
  }
}
