package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AppFamilySummary$Builder extends GeneratedMessageLite$Builder<DotsShared$AppFamilySummary, DotsShared$AppFamilySummary$Builder> implements MessageLiteOrBuilder {
  public DotsShared$AppFamilySummary$Builder() {
    super(DotsShared$AppFamilySummary.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$AppFamilySummary$Builder setAppFamilyId(String value) {
    copyOnWrite();
    DotsShared$AppFamilySummary msg = instance;
    msg.appFamilyId_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }
}
