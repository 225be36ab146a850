package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Table$Row$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Table$Row$Builder() {
    super(DotsShared$Table$Row.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$Table$Row$Builder addCell(DotsShared$Table$Row$Cell value) {
    copyOnWrite();
    DotsShared$Table$Row msg = ((DotsShared$Table$Row) instance);
    if (!msg.cell_.isModifiable()) {
      msg.cell_ = GeneratedMessageLite.mutableCopy(msg.cell_);
    }
    msg.cell_.add(value);
    return this;
  }

  /** Appends the cell the given builder builds (the shrunk form its callers name). */
  public final void addCell$ar$ds(DotsShared$Table$Row$Cell$Builder cellBuilder) {
    addCell((DotsShared$Table$Row$Cell) cellBuilder.build());
  }

  public final void addCell$ar$ds$44a0f76d_0(DotsShared$Table$Row$Cell cell) {
    addCell(cell);
  }
}
