/*
 * Builder for ClientCrosswordPuzzle, declared without type arguments; it starts from the message's
 * default instance and adds no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsCrosswords$ClientCrosswordPuzzle$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsCrosswords$ClientCrosswordPuzzle$Builder() {
    super(DotsCrosswords$ClientCrosswordPuzzle.DEFAULT_INSTANCE);
  }
}
