package com.google.android.libraries.internal.growth.growthkit.internal.debug.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link BundleCappedPromo}; its callers write the message being built through copyOnWrite() and instance. */
public final class BundleCappedPromo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public BundleCappedPromo$Builder() {
    super(BundleCappedPromo.DEFAULT_INSTANCE);
  }
}
