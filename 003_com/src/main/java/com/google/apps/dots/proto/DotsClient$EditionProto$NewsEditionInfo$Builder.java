/*
 * Builds NewsEditionInfo messages with the inherited lite builder, starting from the message's
 * default instance and adding no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$NewsEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$NewsEditionInfo$Builder() {
    super(DotsClient$EditionProto$NewsEditionInfo.DEFAULT_INSTANCE);
  }
}
