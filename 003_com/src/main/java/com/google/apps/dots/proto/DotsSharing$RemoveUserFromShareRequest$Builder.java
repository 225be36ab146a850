package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$RemoveUserFromShareRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds the request, whose only field shareId_ starts as an empty string.
     */
    public DotsSharing$RemoveUserFromShareRequest$Builder() {
      super(DotsSharing$RemoveUserFromShareRequest.DEFAULT_INSTANCE);
    }
}
