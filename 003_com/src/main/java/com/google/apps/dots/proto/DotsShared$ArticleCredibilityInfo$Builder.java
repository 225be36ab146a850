/*
 * Builder for article credibility info, started from its default instance. It declares no setters
 * of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ArticleCredibilityInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ArticleCredibilityInfo$Builder() {
    super(DotsShared$ArticleCredibilityInfo.DEFAULT_INSTANCE);
  }
}
