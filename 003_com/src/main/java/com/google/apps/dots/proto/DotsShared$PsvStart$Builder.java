/*
 * Builder for PsvStart, seeded with its default instance, whose six strings start empty and two
 * flags false.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PsvStart$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PsvStart$Builder() {
    super(DotsShared$PsvStart.DEFAULT_INSTANCE);
  }
}
