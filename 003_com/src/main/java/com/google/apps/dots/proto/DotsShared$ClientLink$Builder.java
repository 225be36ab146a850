package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$Builder() {
    super(DotsShared$ClientLink.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$ClientLink$Builder setLinkText(String value) {
    copyOnWrite();
    DotsShared$ClientLink msg = ((DotsShared$ClientLink) instance);
    msg.linkText_ = value;
    return this;
  }

  public DotsShared$ClientLink$Builder setType(DotsShared$ClientLink$Type value) {
    copyOnWrite();
    DotsShared$ClientLink msg = ((DotsShared$ClientLink) instance);
    msg.type_ = value.getNumber();
    return this;
  }
}
