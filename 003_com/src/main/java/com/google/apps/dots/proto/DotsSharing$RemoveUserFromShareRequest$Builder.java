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

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsSharing$RemoveUserFromShareRequest$Builder setShareId(String value) {
    copyOnWrite();
    DotsSharing$RemoveUserFromShareRequest msg = ((DotsSharing$RemoveUserFromShareRequest) instance);
    msg.shareId_ = value;
    return this;
  }
}
