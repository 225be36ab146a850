/*
 * Collects field values for a DotsShared$WebPageSummary through chained setters. The builder
 * starts on the shared default instance. Each setter first makes that instance the builder's own
 * copy, then stores the value and ORs the field's presence bit into bitField0_, where the
 * message's has methods later read it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WebPageSummary$Builder extends GeneratedMessageLite$Builder<DotsShared$WebPageSummary, DotsShared$WebPageSummary$Builder> implements MessageLiteOrBuilder {
  public DotsShared$WebPageSummary$Builder() {
    super(DotsShared$WebPageSummary.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$WebPageSummary$Builder setExternalCreatedMs(long value) {
    // Without this call the write would land on DEFAULT_INSTANCE, which the constructor passed in
    // and which other builders and readers share.
    copyOnWrite();
    DotsShared$WebPageSummary msg = instance;
    msg.bitField0_ |= 0x10;
    msg.externalCreatedMs_ = value;
    return this;
  }

  public DotsShared$WebPageSummary$Builder setPublisher(String value) {
    copyOnWrite();
    DotsShared$WebPageSummary msg = instance;
    msg.bitField0_ |= 0x8;
    msg.publisher_ = value;
    return this;
  }

  public DotsShared$WebPageSummary$Builder setWebPageUrl(String value) {
    copyOnWrite();
    DotsShared$WebPageSummary msg = instance;
    msg.bitField0_ |= 0x40;
    msg.webPageUrl_ = value;
    return this;
  }

  public DotsShared$WebPageSummary$Builder setIsAmp(boolean value) {
    copyOnWrite();
    DotsShared$WebPageSummary msg = instance;
    // A false value still sets bit 0x4, so setIsAmp(false) marks the field present while
    // getIsAmp() stays false.
    msg.bitField0_ |= 0x4;
    msg.isAmp_ = value;
    return this;
  }

  public DotsShared$WebPageSummary$Builder setTitle(String value) {
    copyOnWrite();
    DotsShared$WebPageSummary msg = instance;
    msg.bitField0_ |= 0x2;
    msg.title_ = value;
    return this;
  }

  public DotsShared$WebPageSummary$Builder setShareUrl(String value) {
    copyOnWrite();
    DotsShared$WebPageSummary msg = instance;
    msg.bitField0_ |= 0x80;
    msg.shareUrl_ = value;
    return this;
  }
}
