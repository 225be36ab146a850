package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$RelatedPostsEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$RelatedPostsEditionInfo$Builder() {
    super(DotsClient$EditionProto$RelatedPostsEditionInfo.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsClient$EditionProto$RelatedPostsEditionInfo$Builder setPostId(String value) {
    copyOnWrite();
    DotsClient$EditionProto$RelatedPostsEditionInfo msg = ((DotsClient$EditionProto$RelatedPostsEditionInfo) instance);
    msg.postId_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }
}
