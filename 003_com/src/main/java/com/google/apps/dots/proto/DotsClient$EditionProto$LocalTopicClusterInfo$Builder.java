/*
 * Builds LocalTopicClusterInfo messages by passing the message's default instance to the generic
 * lite builder; no field setters are defined here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$LocalTopicClusterInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$LocalTopicClusterInfo$Builder() {
    super(DotsClient$EditionProto$LocalTopicClusterInfo.DEFAULT_INSTANCE);
  }
}
