package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$MutationLog$Builder extends GeneratedMessageLite$Builder<DotsClient$MutationLog, DotsClient$MutationLog$Builder> implements MessageLiteOrBuilder {
  public DotsClient$MutationLog$Builder() {
    super(DotsClient$MutationLog.DEFAULT_INSTANCE);
  }
}
