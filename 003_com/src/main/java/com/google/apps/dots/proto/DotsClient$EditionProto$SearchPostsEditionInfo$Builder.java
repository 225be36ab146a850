/*
 * Builds SearchPostsEditionInfo messages by handing the message's default instance to the generic
 * lite builder, which supplies all behaviour; no setters are added.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$SearchPostsEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$SearchPostsEditionInfo$Builder() {
    super(DotsClient$EditionProto$SearchPostsEditionInfo.DEFAULT_INSTANCE);
  }
}
