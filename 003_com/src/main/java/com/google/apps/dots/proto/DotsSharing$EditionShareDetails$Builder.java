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

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsSharing$EditionShareDetails$Builder setAppId(String value) {
    copyOnWrite();
    DotsSharing$EditionShareDetails msg = ((DotsSharing$EditionShareDetails) instance);
    msg.appId_ = value;
    return this;
  }
}
