/*
 * Sets the two summaries a subscribe target can carry through the protobuf lite builder; each
 * setter copies on write, stores the message reference, marks its own has-bit and returns the
 * builder for chaining.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$SubscribeDetails$Builder extends GeneratedMessageLite$Builder<DotsShared$MessageAction$Target$SubscribeDetails, DotsShared$MessageAction$Target$SubscribeDetails$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$SubscribeDetails$Builder() {
    super(DotsShared$MessageAction$Target$SubscribeDetails.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$MessageAction$Target$SubscribeDetails$Builder setAppFamilySummary(DotsShared$AppFamilySummary value) {
    // Copies on write first so the reference goes into the builder's own instance, leaving
    // messages already built untouched.
    copyOnWrite();
    DotsShared$MessageAction$Target$SubscribeDetails msg = instance;
    msg.appFamilySummary_ = value;
    // Bit 0x1 flags the app family summary and applicationSummary uses 0x2, so both can be present
    // at once.
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsShared$MessageAction$Target$SubscribeDetails$Builder setApplicationSummary(DotsShared$ApplicationSummary value) {
    copyOnWrite();
    DotsShared$MessageAction$Target$SubscribeDetails msg = instance;
    msg.applicationSummary_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }
}
