package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link BundleClearcutCount}; its callers write the message being built through copyOnWrite() and instance. */
public final class BundleClearcutCount$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public BundleClearcutCount$Builder() {
    super(BundleClearcutCount.DEFAULT_INSTANCE);
  }
}
