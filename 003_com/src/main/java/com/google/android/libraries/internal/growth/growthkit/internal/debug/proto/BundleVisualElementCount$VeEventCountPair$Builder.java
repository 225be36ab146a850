package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link BundleVisualElementCount$VeEventCountPair}; its callers write the message being built through copyOnWrite() and instance. */
public final class BundleVisualElementCount$VeEventCountPair$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public BundleVisualElementCount$VeEventCountPair$Builder() {
    super(BundleVisualElementCount$VeEventCountPair.DEFAULT_INSTANCE);
  }
}
