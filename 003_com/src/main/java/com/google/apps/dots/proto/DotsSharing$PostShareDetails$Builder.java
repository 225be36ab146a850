package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$PostShareDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds the details; postId_ and storyAppId_ both start as empty strings.
     */
    public DotsSharing$PostShareDetails$Builder() {
      super(DotsSharing$PostShareDetails.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsSharing$PostShareDetails$Builder setPostId(String value) {
    copyOnWrite();
    DotsSharing$PostShareDetails msg = ((DotsSharing$PostShareDetails) instance);
    msg.postId_ = value;
    return this;
  }

  public DotsSharing$PostShareDetails$Builder setStoryAppId(String value) {
    copyOnWrite();
    DotsSharing$PostShareDetails msg = ((DotsSharing$PostShareDetails) instance);
    value.getClass();
    msg.storyAppId_ = value;
    return this;
  }
}
