package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    /**
     * Builds video contents starting from the default instance, whose only field, videoId_, is an
     * empty string.
     */
    public DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents$Builder() {
      super(DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents$Builder setVideoId(String value) {
    copyOnWrite();
    DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents msg = ((DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents) instance);
    msg.videoId_ = value;
    return this;
  }
}
