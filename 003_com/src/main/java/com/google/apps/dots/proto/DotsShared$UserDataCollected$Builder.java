package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$UserDataCollected$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$UserDataCollected$Builder() {
    super(DotsShared$UserDataCollected.DEFAULT_INSTANCE);
  }
}
