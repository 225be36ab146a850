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

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsSharing$BlockUserRequest$Builder setBlockeeGaia(String value) {
    copyOnWrite();
    DotsSharing$BlockUserRequest msg = ((DotsSharing$BlockUserRequest) instance);
    msg.blockeeGaia_ = value;
    return this;
  }

  public DotsSharing$BlockUserRequest$Builder setBlockeeFallbackName(String value) {
    copyOnWrite();
    DotsSharing$BlockUserRequest msg = ((DotsSharing$BlockUserRequest) instance);
    msg.blockeeFallbackName_ = value;
    return this;
  }
}
