package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link BundlePromo}; its callers write the message being built through copyOnWrite() and instance. */
public final class BundlePromo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public BundlePromo$Builder() {
    super(BundlePromo.DEFAULT_INSTANCE);
  }
}
