package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsCrosswords$CrosswordPuzzle$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsCrosswords$CrosswordPuzzle$Builder() {
    super(DotsCrosswords$CrosswordPuzzle.DEFAULT_INSTANCE);
  }
}
