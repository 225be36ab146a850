package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientEntity$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientEntity$Builder() {
    super(DotsShared$ClientEntity.DEFAULT_INSTANCE);
  }
}
