/*
 * Builder for an award category message, seeded with its default instance. No setters are declared
 * here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Award$Category$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Award$Category$Builder() {
    super(DotsShared$Award$Category.DEFAULT_INSTANCE);
  }
}
