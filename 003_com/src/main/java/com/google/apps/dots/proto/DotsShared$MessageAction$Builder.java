package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Builder extends GeneratedMessageLite$Builder<DotsShared$MessageAction, DotsShared$MessageAction$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Builder() {
    super(DotsShared$MessageAction.DEFAULT_INSTANCE);
  }
}
