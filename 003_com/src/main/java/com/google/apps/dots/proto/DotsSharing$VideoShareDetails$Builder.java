/*
 * Fills the video share details that the share request builder builds into its content-details
 * oneof as case 8. Each setter calls copyOnWrite before writing, so the builder's own message
 * changes rather than the shared default instance, and returns this so calls can chain.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$VideoShareDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DotsSharing$VideoShareDetails$Builder() {
      super(DotsSharing$VideoShareDetails.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsSharing$VideoShareDetails$Builder setVideoSummary(DotsShared$VideoSummary value) {
    copyOnWrite();
    DotsSharing$VideoShareDetails msg = ((DotsSharing$VideoShareDetails) instance);
    msg.videoSummary_ = value;
    return this;
  }

  public DotsSharing$VideoShareDetails$Builder setStoryAppId(String value) {
    copyOnWrite();
    DotsSharing$VideoShareDetails msg = ((DotsSharing$VideoShareDetails) instance);
    // A null story app id throws NullPointerException here, before the field is touched.
    value.getClass();
    msg.storyAppId_ = value;
    return this;
  }
}
