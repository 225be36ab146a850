package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link EvalResult}; its callers write the message being built through copyOnWrite() and instance. */
public final class EvalResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public EvalResult$Builder() {
    super(EvalResult.DEFAULT_INSTANCE);
  }
}
