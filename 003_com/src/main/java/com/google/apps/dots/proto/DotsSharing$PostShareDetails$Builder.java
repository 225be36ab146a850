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
}
