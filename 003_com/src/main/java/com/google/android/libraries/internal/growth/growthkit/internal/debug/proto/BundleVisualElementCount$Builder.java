package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link BundleVisualElementCount}; its callers write the message being built through copyOnWrite() and instance. */
public final class BundleVisualElementCount$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public BundleVisualElementCount$Builder() {
    super(BundleVisualElementCount.DEFAULT_INSTANCE);
  }
}
