package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link BundleEvalResult}; its callers write the message being built through copyOnWrite() and instance. */
public final class BundleEvalResult$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public BundleEvalResult$Builder() {
    super(BundleEvalResult.DEFAULT_INSTANCE);
  }
}
