package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$BlockUserRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds the request; blockeeGaia_ and blockeeFallbackName_ both start as empty strings.
     */
    public DotsSharing$BlockUserRequest$Builder() {
      super(DotsSharing$BlockUserRequest.DEFAULT_INSTANCE);
    }
}
