/*
 * Builder for MeteredPolicy messages. It is seeded with the default instance, so a fresh builder
 * holds no fields set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MeteredPolicy$Builder extends GeneratedMessageLite$Builder<DotsShared$MeteredPolicy, DotsShared$MeteredPolicy$Builder> implements MessageLiteOrBuilder {
  public DotsShared$MeteredPolicy$Builder() {
    super(DotsShared$MeteredPolicy.DEFAULT_INSTANCE);
  }
}
