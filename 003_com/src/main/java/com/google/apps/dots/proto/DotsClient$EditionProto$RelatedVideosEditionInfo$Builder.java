/*
 * Builds RelatedVideosEditionInfo messages with the inherited lite builder from the default
 * instance; neither the context id nor the service id has a setter here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$RelatedVideosEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$RelatedVideosEditionInfo$Builder() {
    super(DotsClient$EditionProto$RelatedVideosEditionInfo.DEFAULT_INSTANCE);
  }
}
