package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsCrosswords$CrosswordPuzzle$Builder extends GeneratedMessageLite$Builder<DotsCrosswords$CrosswordPuzzle, DotsCrosswords$CrosswordPuzzle$Builder> implements MessageLiteOrBuilder {
  public DotsCrosswords$CrosswordPuzzle$Builder() {
    super(DotsCrosswords$CrosswordPuzzle.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsCrosswords$CrosswordPuzzle$Builder setHeight(int value) {
    copyOnWrite();
    DotsCrosswords$CrosswordPuzzle msg = ((DotsCrosswords$CrosswordPuzzle) instance);
    msg.height_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public DotsCrosswords$CrosswordPuzzle$Builder setWidth(int value) {
    copyOnWrite();
    DotsCrosswords$CrosswordPuzzle msg = ((DotsCrosswords$CrosswordPuzzle) instance);
    msg.width_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }
}
