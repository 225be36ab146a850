/*
 * Sets the sharing details' string fields one at a time through the protobuf lite builder; each
 * setter makes the instance writable, stores the value, marks the field's has-bit in bitField0_
 * and returns the builder so calls can be chained.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$SharingDetails$Builder extends GeneratedMessageLite$Builder<DotsShared$MessageAction$Target$SharingDetails, DotsShared$MessageAction$Target$SharingDetails$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$SharingDetails$Builder() {
    super(DotsShared$MessageAction$Target$SharingDetails.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$MessageAction$Target$SharingDetails$Builder setShortUrl(String value) {
    // Runs before the writes below so the changes land in the builder's own instance and not in a
    // message already built from it.
    copyOnWrite();
    DotsShared$MessageAction$Target$SharingDetails msg = instance;
    msg.shortUrl_ = value;
    // Bit 0x1 records that shortUrl was set; editionName uses 0x2, editionDescription 0x4 and
    // snippet 0x10.
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsShared$MessageAction$Target$SharingDetails$Builder setEditionName(String value) {
    copyOnWrite();
    DotsShared$MessageAction$Target$SharingDetails msg = instance;
    msg.editionName_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public DotsShared$MessageAction$Target$SharingDetails$Builder setEditionDescription(String value) {
    // getClass() throws NullPointerException on null before copyOnWrite, so a rejected value
    // leaves the builder unchanged.
    value.getClass();
    copyOnWrite();
    DotsShared$MessageAction$Target$SharingDetails msg = instance;
    msg.editionDescription_ = value;
    msg.bitField0_ |= 0x4;
    return this;
  }

  public DotsShared$MessageAction$Target$SharingDetails$Builder setSnippet(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$MessageAction$Target$SharingDetails msg = instance;
    msg.snippet_ = value;
    msg.bitField0_ |= 0x10;
    return this;
  }
}
