package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$Pinned$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$Pinned$Builder() {
    super(DotsClient$Pinned.DEFAULT_INSTANCE);
  }
}
