/*
 * CacheHint declares no fields, so this builder has no setters; it starts from the empty default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$CacheHint$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$CacheHint$Builder() {
    super(DotsShared$CacheHint.DEFAULT_INSTANCE);
  }
}
