/*
 * Sets the app family id, rental days, price and currency on a purchase option builder. Its base
 * builder is raw, so each setter casts instance to the message type after copyOnWrite, then sets
 * the has-bit before the value.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$PurchaseOptionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PlayNewsstand$PurchaseOptionInfo$Builder() {
        super(PlayNewsstand$PurchaseOptionInfo.DEFAULT_INSTANCE);
    }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public PlayNewsstand$PurchaseOptionInfo$Builder setAppFamilyId(String value) {
    copyOnWrite();
    // The cast is needed because the raw base type gives instance as a plain message. The setters
    // use bits 0x2 price, 0x4 currency, 0x8 app family and 0x10 rental days; none of them sets
    // 0x1.
    PlayNewsstand$PurchaseOptionInfo msg = ((PlayNewsstand$PurchaseOptionInfo) instance);
    msg.bitField0_ |= 8;
    msg.appFamilyId_ = value;
    return this;
  }

  public PlayNewsstand$PurchaseOptionInfo$Builder setRentalDays(int value) {
    copyOnWrite();
    PlayNewsstand$PurchaseOptionInfo msg = ((PlayNewsstand$PurchaseOptionInfo) instance);
    msg.bitField0_ |= 16;
    msg.rentalDays_ = value;
    return this;
  }

  public PlayNewsstand$PurchaseOptionInfo$Builder setPriceMicros(long value) {
    copyOnWrite();
    PlayNewsstand$PurchaseOptionInfo msg = ((PlayNewsstand$PurchaseOptionInfo) instance);
    msg.bitField0_ |= 2;
    msg.priceMicros_ = value;
    return this;
  }

  public PlayNewsstand$PurchaseOptionInfo$Builder setCurrencyCode(String value) {
    copyOnWrite();
    PlayNewsstand$PurchaseOptionInfo msg = ((PlayNewsstand$PurchaseOptionInfo) instance);
    msg.bitField0_ |= 4;
    msg.currencyCode_ = value;
    return this;
  }
}
