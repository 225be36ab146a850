package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$SubscribeDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$SubscribeDetails$Builder() {
    super(DotsShared$MessageAction$Target$SubscribeDetails.DEFAULT_INSTANCE);
  }
}
