/*
 * Builds TopPublisher messages for a story's leading publishers, starting from the default
 * instance TopPublisher registers in its static block.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$StoryInfo$TopPublisher$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$StoryInfo$TopPublisher$Builder() {
    super(DotsShared$StoryInfo$TopPublisher.DEFAULT_INSTANCE);
  }
}
