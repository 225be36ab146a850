/*
 * Builder for the animated vector image message, starting from its shared default instance, which
 * the lite builder copies before any change.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$AnimatedVectorImage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$AnimatedVectorImage$Builder() {
    super(DotsShared$AnimatedVectorImage.DEFAULT_INSTANCE);
  }
}
