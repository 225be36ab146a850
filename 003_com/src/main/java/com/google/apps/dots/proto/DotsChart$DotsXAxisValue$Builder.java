/*
 * Builder for DotsXAxisValue messages, seeded with the shared default instance; it adds nothing to
 * the base builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsChart$DotsXAxisValue$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsChart$DotsXAxisValue$Builder() {
    super(DotsChart$DotsXAxisValue.DEFAULT_INSTANCE);
  }
}
