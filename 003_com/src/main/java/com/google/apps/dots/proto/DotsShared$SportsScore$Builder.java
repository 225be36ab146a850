/*
 * Builder for a SportsScore message. It starts from the message's default instance and declares
 * only a constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsScore$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsScore$Builder() {
    super(DotsShared$SportsScore.DEFAULT_INSTANCE);
  }
}
