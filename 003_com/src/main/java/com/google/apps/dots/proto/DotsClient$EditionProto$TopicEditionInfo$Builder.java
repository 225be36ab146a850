/*
 * Builds TopicEditionInfo messages through the inherited lite builder that starts from the default
 * instance; this class declares no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$TopicEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$TopicEditionInfo$Builder() {
    super(DotsClient$EditionProto$TopicEditionInfo.DEFAULT_INSTANCE);
  }
}
