/*
 * Builds edition summaries one field at a time. Each setter copies the message if needed, writes
 * the field, sets that field's has-bit in bitField0_ and returns the builder so calls can chain.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ApplicationSummary$Builder extends GeneratedMessageLite$Builder<DotsShared$ApplicationSummary, DotsShared$ApplicationSummary$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ApplicationSummary$Builder() {
    super(DotsShared$ApplicationSummary.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$ApplicationSummary$Builder setAppFamilyId(String value) {
    // Copy before writing so that a message already built from this builder is not changed by
    // later sets.
    copyOnWrite();
    DotsShared$ApplicationSummary msg = instance;
    msg.appFamilyId_ = value;
    // Bit 0x1 marks appFamilyId as set, and appId, title and appType use 0x2, 0x4 and 0x2000000.
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsShared$ApplicationSummary$Builder setAppId(String value) {
    // Throws NullPointerException on null before anything is copied or written, so the builder
    // stays unchanged.
    value.getClass();
    copyOnWrite();
    DotsShared$ApplicationSummary msg = instance;
    msg.appId_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public DotsShared$ApplicationSummary$Builder setAppType(DotsShared$ApplicationSummary$AppType value) {
    value.getClass();
    copyOnWrite();
    DotsShared$ApplicationSummary msg = instance;
    msg.appType_ = value;
    msg.bitField0_ |= 0x2000000;
    return this;
  }

  public DotsShared$ApplicationSummary$Builder setTitle(String value) {
    value.getClass();
    copyOnWrite();
    DotsShared$ApplicationSummary msg = instance;
    msg.title_ = value;
    msg.bitField0_ |= 0x4;
    return this;
  }
}
