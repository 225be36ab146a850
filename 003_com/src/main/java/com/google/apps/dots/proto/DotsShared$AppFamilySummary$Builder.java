package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AppFamilySummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AppFamilySummary$Builder() {
    super(DotsShared$AppFamilySummary.DEFAULT_INSTANCE);
  }
}
