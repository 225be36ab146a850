package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientLink$UrlOptions$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientLink$UrlOptions$Builder() {
    super(DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$ClientLink$UrlOptions$Builder setHref(String value) {
    copyOnWrite();
    DotsShared$ClientLink$UrlOptions msg = ((DotsShared$ClientLink$UrlOptions) instance);
    msg.href_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }
}
