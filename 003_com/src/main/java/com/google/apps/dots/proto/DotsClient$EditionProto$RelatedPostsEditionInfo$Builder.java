package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$RelatedPostsEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$RelatedPostsEditionInfo$Builder() {
    super(DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE);
  }
}
