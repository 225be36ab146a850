package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$Builder extends GeneratedMessageLite$Builder<DotsShared$MessageAction$Target, DotsShared$MessageAction$Target$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$Builder() {
    super(DotsShared$MessageAction$Target.DEFAULT_INSTANCE);
  }
}
