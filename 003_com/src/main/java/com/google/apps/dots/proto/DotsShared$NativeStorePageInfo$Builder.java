/*
 * Builder for NativeStorePageInfo messages. Passing DEFAULT_INSTANCE to the superclass fixes the
 * message type, and a new builder starts with no fields set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$NativeStorePageInfo$Builder extends GeneratedMessageLite$Builder<DotsShared$NativeStorePageInfo, DotsShared$NativeStorePageInfo$Builder> implements MessageLiteOrBuilder {
  public DotsShared$NativeStorePageInfo$Builder() {
    super(DotsShared$NativeStorePageInfo.DEFAULT_INSTANCE);
  }
}
