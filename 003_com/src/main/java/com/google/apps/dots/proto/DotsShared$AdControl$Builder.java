/*
 * Builder for AdControl messages, seeded with the shared default instance; only the base builder's
 * inherited operations apply.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AdControl$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AdControl$Builder() {
    super(DotsShared$AdControl.DEFAULT_INSTANCE);
  }
}
