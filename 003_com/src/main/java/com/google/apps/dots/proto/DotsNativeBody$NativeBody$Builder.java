/*
 * Builds the native body from the shared default instance, which holds no root part until one is
 * set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Native Body
 */
public final class DotsNativeBody$NativeBody$Builder
    extends GeneratedMessageLite$Builder
    implements MessageLiteOrBuilder {
  public DotsNativeBody$NativeBody$Builder() {
    super(DotsNativeBody$NativeBody.DEFAULT_INSTANCE);
  }
}
