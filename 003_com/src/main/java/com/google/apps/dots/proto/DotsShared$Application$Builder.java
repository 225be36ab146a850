/*
 * Builder for the application message, seeded with its shared default instance, which the lite
 * builder copies before any change.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Application$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Application$Builder() {
    super(DotsShared$Application.DEFAULT_INSTANCE);
  }
}
