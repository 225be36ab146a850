/*
 * Builds PublisherInfoEditionInfo messages through the inherited lite builder seeded with the
 * default instance; postId_ has no setter in this class.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$PublisherInfoEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$PublisherInfoEditionInfo$Builder() {
    super(DotsClient$EditionProto$PublisherInfoEditionInfo.DEFAULT_INSTANCE);
  }
}
