/*
 * Sets an error's type and exception cause location on a builder started from the default
 * instance, with each setter copying on write and marking its has-bit.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Error$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$Error, PlayNewsstand$Error$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$Error$Builder() {
        super(PlayNewsstand$Error.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public PlayNewsstand$Error$Builder setType(DotsConstants$ErrorType value) {
    copyOnWrite();
    PlayNewsstand$Error msg = instance;
    // The type goes in as its enum number under bit 0x1. The cause location uses bit 0x40, so this
    // builder leaves bits 0x2 through 0x20 untouched.
    msg.type_ = value.getNumber();
    msg.bitField0_ |= 0x1;
    return this;
  }

  public PlayNewsstand$Error$Builder setExceptionCauseLocation(String value) {
    copyOnWrite();
    PlayNewsstand$Error msg = instance;
    msg.exceptionCauseLocation_ = value;
    msg.bitField0_ |= 0x40;
    return this;
  }
}
