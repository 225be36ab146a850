package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$Builder extends GeneratedMessageLite$Builder<DotsShared$MessageAction$Target, DotsShared$MessageAction$Target$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$Builder() {
    super(DotsShared$MessageAction$Target.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$MessageAction$Target$Builder setDeepLinkUrl(String value) {
    copyOnWrite();
    DotsShared$MessageAction$Target msg = instance;
    msg.deepLinkUrl_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }

  // The details oneof's members as the debug receiver sets them (case = the member's field number).
  public DotsShared$MessageAction$Target$Builder setSharingDetails(DotsShared$MessageAction$Target$SharingDetails value) {
    value.getClass();
    copyOnWrite();
    DotsShared$MessageAction$Target msg = instance;
    msg.details_ = value;
    msg.detailsCase_ = 2;
    return this;
  }

  public DotsShared$MessageAction$Target$Builder setSubscribeDetails(DotsShared$MessageAction$Target$SubscribeDetails value) {
    value.getClass();
    copyOnWrite();
    DotsShared$MessageAction$Target msg = instance;
    msg.details_ = value;
    msg.detailsCase_ = 4;
    return this;
  }
}
