package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$EditionShareDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds the details, whose only field appId_ starts as an empty string.
     */
    public DotsSharing$EditionShareDetails$Builder() {
      super(DotsSharing$EditionShareDetails.DEFAULT_INSTANCE);
    }
}
