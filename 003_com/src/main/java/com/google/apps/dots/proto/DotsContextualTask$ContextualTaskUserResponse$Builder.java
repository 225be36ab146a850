package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContextualTask$ContextualTaskUserResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContextualTask$ContextualTaskUserResponse$Builder() {
    super(DotsContextualTask$ContextualTaskUserResponse.DEFAULT_INSTANCE);
  }
}
