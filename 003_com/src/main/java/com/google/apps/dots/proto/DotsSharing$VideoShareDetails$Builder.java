package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$VideoShareDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds the details; videoSummary_ starts null and storyAppId_ as an empty string.
     */
    public DotsSharing$VideoShareDetails$Builder() {
      super(DotsSharing$VideoShareDetails.DEFAULT_INSTANCE);
    }
}
