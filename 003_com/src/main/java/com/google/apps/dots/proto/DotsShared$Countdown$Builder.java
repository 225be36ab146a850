/*
 * Builder for Countdown messages. It starts from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Countdown$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Countdown$Builder() {
    super(DotsShared$Countdown.DEFAULT_INSTANCE);
  }
}
