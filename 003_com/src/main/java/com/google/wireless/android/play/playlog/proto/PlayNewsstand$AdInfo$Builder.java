/*
 * Builds an ad info message of format, width and height; each setter copies the builder's instance
 * on write, stores its value, sets that field's has-bit and returns this for chaining.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$AdFormat;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$AdInfo$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$AdInfo, PlayNewsstand$AdInfo$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$AdInfo$Builder() {
        super(PlayNewsstand$AdInfo.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public PlayNewsstand$AdInfo$Builder setAdFormat(DotsConstants$AdFormat value) {
    // The format is stored as its enum number. The bits run 0x1 format, 0x2 width and 0x4 height,
    // so setHeight sets 0x4 even though it comes before setWidth.
    copyOnWrite();
    PlayNewsstand$AdInfo msg = instance;
    msg.adFormat_ = value.getNumber();
    msg.bitField0_ |= 0x1;
    return this;
  }

  public PlayNewsstand$AdInfo$Builder setHeight(int value) {
    copyOnWrite();
    PlayNewsstand$AdInfo msg = instance;
    msg.height_ = value;
    msg.bitField0_ |= 0x4;
    return this;
  }

  public PlayNewsstand$AdInfo$Builder setWidth(int value) {
    copyOnWrite();
    PlayNewsstand$AdInfo msg = instance;
    msg.width_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }
}
