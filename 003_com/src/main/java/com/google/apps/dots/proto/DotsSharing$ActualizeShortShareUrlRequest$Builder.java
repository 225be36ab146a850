package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds the request whose contents_ holds either web-page or video contents, selected by
 * contentsCase_.
 */
public final class DotsSharing$ActualizeShortShareUrlRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DotsSharing$ActualizeShortShareUrlRequest$Builder() {
      super(DotsSharing$ActualizeShortShareUrlRequest.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsSharing$ActualizeShortShareUrlRequest$Builder setPredictedShortShareUrl(String value) {
    copyOnWrite();
    DotsSharing$ActualizeShortShareUrlRequest msg = ((DotsSharing$ActualizeShortShareUrlRequest) instance);
    msg.predictedShortShareUrl_ = value;
    return this;
  }

  /** Sets the contents oneof to field 2 (web-page contents), as the message info numbers it. */
  public DotsSharing$ActualizeShortShareUrlRequest$Builder setWebPageShareUrlContents(DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder value) {
    copyOnWrite();
    DotsSharing$ActualizeShortShareUrlRequest msg = ((DotsSharing$ActualizeShortShareUrlRequest) instance);
    msg.contents_ = (DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents) value.build();
    msg.contentsCase_ = 2;
    return this;
  }

  /** Sets the contents oneof to field 3 (video contents), as the message info numbers it. */
  public DotsSharing$ActualizeShortShareUrlRequest$Builder setVideoShareUrlContents(DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents value) {
    copyOnWrite();
    DotsSharing$ActualizeShortShareUrlRequest msg = ((DotsSharing$ActualizeShortShareUrlRequest) instance);
    value.getClass();
    msg.contents_ = value;
    msg.contentsCase_ = 3;
    return this;
  }
}
