package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsCrosswords$CrosswordPuzzle$Builder extends GeneratedMessageLite$Builder<DotsCrosswords$CrosswordPuzzle, DotsCrosswords$CrosswordPuzzle$Builder> implements MessageLiteOrBuilder {
  public DotsCrosswords$CrosswordPuzzle$Builder() {
    super(DotsCrosswords$CrosswordPuzzle.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsCrosswords$CrosswordPuzzle$Builder setHeight(int value) {
    copyOnWrite();
    DotsCrosswords$CrosswordPuzzle msg = instance;
    msg.height_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public DotsCrosswords$CrosswordPuzzle$Builder setWidth(int value) {
    copyOnWrite();
    DotsCrosswords$CrosswordPuzzle msg = instance;
    msg.width_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }

  /** Puts an item into the list at the given index. */
  public DotsCrosswords$CrosswordPuzzle$Builder addItems(int index, DotsCrosswords$CrosswordItem value) {
    value.getClass();
    copyOnWrite();
    DotsCrosswords$CrosswordPuzzle msg = instance;
    if (!msg.items_.isModifiable()) {
      msg.items_ = GeneratedMessageLite.mutableCopy(msg.items_);
    }
    msg.items_.add(index, value);
    return this;
  }
}
