/*
 * Builds StoryHeader messages, starting from the shared default instance that StoryHeader's static
 * block creates and registers.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$StoryHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$StoryHeader$Builder() {
    super(DotsShared$StoryHeader.DEFAULT_INSTANCE);
  }
}
