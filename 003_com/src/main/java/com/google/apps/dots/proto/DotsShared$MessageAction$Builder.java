package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Builder extends GeneratedMessageLite$Builder<DotsShared$MessageAction, DotsShared$MessageAction$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Builder() {
    super(DotsShared$MessageAction.DEFAULT_INSTANCE);
  }

  /** The action's title (field 1; has-bit 0x1 of bitField0_). */
  public DotsShared$MessageAction$Builder setTitle(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$MessageAction msg = ((DotsShared$MessageAction) instance);
    msg.bitField0_ |= 0x1;
    msg.title_ = value;
    return this;
  }

  public String getTitle() {
    return ((DotsShared$MessageAction) instance).getTitle();
  }
}
