package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$FireballFilterEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$FireballFilterEditionInfo$Builder() {
    super(DotsClient$EditionProto$FireballFilterEditionInfo.DEFAULT_INSTANCE);
  }
}
