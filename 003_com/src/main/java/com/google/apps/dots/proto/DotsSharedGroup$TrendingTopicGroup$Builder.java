/*
 * Builder for TrendingTopicGroup, seeded from the message's default instance; it declares no
 * setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$TrendingTopicGroup$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$TrendingTopicGroup$Builder() {
    super(DotsSharedGroup$TrendingTopicGroup.DEFAULT_INSTANCE);
  }
}
