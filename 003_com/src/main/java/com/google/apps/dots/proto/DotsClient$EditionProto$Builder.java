package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$Builder extends GeneratedMessageLite$Builder<DotsClient$EditionProto, DotsClient$EditionProto$Builder> implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$Builder() {
    super(DotsClient$EditionProto.DEFAULT_INSTANCE);
  }
}
