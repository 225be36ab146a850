/*
 * Builds StoryInfo messages from the StoryInfo default instance; reading DEFAULT_INSTANCE here
 * runs StoryInfo's static block first.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$StoryInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$StoryInfo$Builder() {
    super(DotsShared$StoryInfo.DEFAULT_INSTANCE);
  }
}
