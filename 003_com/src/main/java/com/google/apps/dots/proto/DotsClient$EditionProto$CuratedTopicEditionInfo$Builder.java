/*
 * Builder for a curated topic's edition info, seeded with its shared DEFAULT_INSTANCE, so building
 * before any setter yields a message with no fields set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$CuratedTopicEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$CuratedTopicEditionInfo$Builder() {
    super(DotsClient$EditionProto$CuratedTopicEditionInfo.DEFAULT_INSTANCE);
  }
}
