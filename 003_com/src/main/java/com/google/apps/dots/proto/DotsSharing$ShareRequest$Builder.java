package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$ShareRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds the request; contacts_ starts as the shared empty list, contentDetailsCase_ at 0.
     */
    public DotsSharing$ShareRequest$Builder() {
      super(DotsSharing$ShareRequest.DEFAULT_INSTANCE);
    }
}
