package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$WebPageShareDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds the details; webPageSummary_ starts null and storyAppId_ as an empty string.
     */
    public DotsSharing$WebPageShareDetails$Builder() {
      super(DotsSharing$WebPageShareDetails.DEFAULT_INSTANCE);
    }
}
