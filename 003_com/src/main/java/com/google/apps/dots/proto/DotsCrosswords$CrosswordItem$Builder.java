package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsCrosswords$CrosswordItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsCrosswords$CrosswordItem$Builder() {
    super(DotsCrosswords$CrosswordItem.DEFAULT_INSTANCE);
  }
}
