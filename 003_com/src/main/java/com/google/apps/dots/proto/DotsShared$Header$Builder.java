package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Header$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Header$Builder() {
    super(DotsShared$Header.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$Header$Builder setTitle(String value) {
    copyOnWrite();
    DotsShared$Header msg = ((DotsShared$Header) instance);
    msg.title_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }
}
