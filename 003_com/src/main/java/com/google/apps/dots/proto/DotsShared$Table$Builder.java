package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Table$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Table$Builder() {
    super(DotsShared$Table.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$Table$Builder addRow(DotsShared$Table$Row value) {
    copyOnWrite();
    DotsShared$Table msg = ((DotsShared$Table) instance);
    if (!msg.row_.isModifiable()) {
      msg.row_ = GeneratedMessageLite.mutableCopy(msg.row_);
    }
    msg.row_.add(value);
    return this;
  }

  /** Appends the row the given builder builds (the shrunk form its callers name). */
  public final void addRow$ar$ds(DotsShared$Table$Row$Builder rowBuilder) {
    addRow((DotsShared$Table$Row) rowBuilder.build());
  }

  public final void addAllRow$ar$ds(java.util.List values) {
    copyOnWrite();
    DotsShared$Table msg = (DotsShared$Table) instance;
    if (!msg.row_.isModifiable()) {
      msg.row_ = GeneratedMessageLite.mutableCopy(msg.row_);
    }
    msg.row_.addAll(values);
  }
}
