/*
 * Assembles a logged element from its type, position, content id, ad info, and client and source
 * analytics. Each setter copies the instance on write, stores the value and sets the field's
 * has-bit. setContentId and setSourceAnalytics also accept builders, which they build first and
 * then store exactly as the message overloads do, under the same bit.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$Element$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$Element, PlayNewsstand$Element$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$Element$Builder() {
        super(PlayNewsstand$Element.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public PlayNewsstand$Element$Builder setAdInfo(PlayNewsstand$AdInfo value) {
    copyOnWrite();
    PlayNewsstand$Element msg = instance;
    // Has-bits used here are 0x1 type, 0x4 content id, 0x8 position, 0x10 client analytics, 0x20
    // source analytics and 0x40 ad info; no setter in this builder sets 0x2.
    msg.adInfo_ = value;
    msg.bitField0_ |= 0x40;
    return this;
  }

  public PlayNewsstand$Element$Builder setClientAnalytics(PlayNewsstand$ClientAnalytics value) {
    copyOnWrite();
    PlayNewsstand$Element msg = instance;
    msg.clientAnalytics_ = value;
    msg.bitField0_ |= 0x10;
    return this;
  }

  public PlayNewsstand$Element$Builder setContentId(PlayNewsstand$ContentId value) {
    copyOnWrite();
    PlayNewsstand$Element msg = instance;
    msg.contentId_ = value;
    msg.bitField0_ |= 0x4;
    return this;
  }

  public PlayNewsstand$Element$Builder setContentId(PlayNewsstand$ContentId$Builder value) {
    copyOnWrite();
    PlayNewsstand$Element msg = instance;
    msg.contentId_ = value.build();
    msg.bitField0_ |= 0x4;
    return this;
  }

  public PlayNewsstand$Element$Builder setElementType(DotsConstants$ElementType value) {
    copyOnWrite();
    PlayNewsstand$Element msg = instance;
    msg.elementType_ = value.getNumber();
    msg.bitField0_ |= 0x1;
    return this;
  }

  public PlayNewsstand$Element$Builder setPositionWithinParent(int value) {
    copyOnWrite();
    PlayNewsstand$Element msg = instance;
    // The position is stored unchecked. Has-bit 0x8 marks it set even when the value is 0, which
    // tells an explicit 0 apart from an absent field.
    msg.positionWithinParent_ = value;
    msg.bitField0_ |= 0x8;
    return this;
  }

  public PlayNewsstand$Element$Builder setSourceAnalytics(PlayNewsstand$SourceAnalytics$Builder value) {
    copyOnWrite();
    PlayNewsstand$Element msg = instance;
    msg.sourceAnalytics_ = value.build();
    msg.bitField0_ |= 0x20;
    return this;
  }

  public PlayNewsstand$Element$Builder setSourceAnalytics(PlayNewsstand$SourceAnalytics value) {
    copyOnWrite();
    PlayNewsstand$Element msg = instance;
    msg.sourceAnalytics_ = value;
    msg.bitField0_ |= 0x20;
    return this;
  }
}
