/*
 * Sets three client analytics fields on a builder begun from the default instance; each setter
 * copies on write, assigns the field, ORs in its has-bit and returns this.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$ClientAnalytics$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$ClientAnalytics, PlayNewsstand$ClientAnalytics$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$ClientAnalytics$Builder() {
        super(PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public PlayNewsstand$ClientAnalytics$Builder setContentScrolledPercentage(int value) {
    copyOnWrite();
    PlayNewsstand$ClientAnalytics msg = instance;
    // The percentage is stored as given, with no range check; has-bit 0x400 is bit 10.
    msg.contentScrolledPercentage_ = value;
    msg.bitField0_ |= 0x400;
    return this;
  }

  public PlayNewsstand$ClientAnalytics$Builder setVideoBehaviorType(int value) {
    copyOnWrite();
    PlayNewsstand$ClientAnalytics msg = instance;
    msg.videoBehaviorType_ = value;
    msg.bitField0_ |= 0x40;
    return this;
  }

  public PlayNewsstand$ClientAnalytics$Builder setPurchaseOptionInfo(PlayNewsstand$PurchaseOptionInfo value) {
    copyOnWrite();
    PlayNewsstand$ClientAnalytics msg = instance;
    // The nested message is stored as passed, and bit 0x20 marks it present.
    msg.purchaseOptionInfo_ = value;
    msg.bitField0_ |= 0x20;
    return this;
  }
}
