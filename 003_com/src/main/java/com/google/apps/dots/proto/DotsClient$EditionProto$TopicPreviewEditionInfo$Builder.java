/*
 * Builds TopicPreviewEditionInfo messages with the lite builder seeded from the default instance.
 * Its type parameters tie the builder to this message, so inherited methods return that type
 * without casts.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$TopicPreviewEditionInfo$Builder extends GeneratedMessageLite$Builder<DotsClient$EditionProto$TopicPreviewEditionInfo, DotsClient$EditionProto$TopicPreviewEditionInfo$Builder> implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$TopicPreviewEditionInfo$Builder() {
    super(DotsClient$EditionProto$TopicPreviewEditionInfo.DEFAULT_INSTANCE);
  }
}
