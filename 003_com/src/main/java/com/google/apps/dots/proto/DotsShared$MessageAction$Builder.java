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
    DotsShared$MessageAction msg = instance;
    msg.bitField0_ |= 0x1;
    msg.title_ = value;
    return this;
  }

  public String getTitle() {
    return instance.getTitle();
  }

  /** The action's system icon (oneof icon, case 4: the ClientDefinedIcon number). */
  public DotsShared$MessageAction$Builder setSystemIcon(int value) {
    copyOnWrite();
    DotsShared$MessageAction msg = instance;
    msg.icon_ = Integer.valueOf(value);
    msg.iconCase_ = 4;
    return this;
  }

  /** The action's target (field 5; has-bit 0x8 of bitField0_). */
  public DotsShared$MessageAction$Builder setTarget(DotsShared$MessageAction$Target value) {
    value.getClass();
    copyOnWrite();
    DotsShared$MessageAction msg = instance;
    msg.target_ = value;
    msg.bitField0_ |= 0x8;
    return this;
  }

  /** Whether the action dismisses its parent (field 8; has-bit 0x80 of bitField0_). */
  public DotsShared$MessageAction$Builder setDismissParent(boolean value) {
    copyOnWrite();
    DotsShared$MessageAction msg = instance;
    msg.bitField0_ |= 0x80;
    msg.dismissParent_ = value;
    return this;
  }
}
