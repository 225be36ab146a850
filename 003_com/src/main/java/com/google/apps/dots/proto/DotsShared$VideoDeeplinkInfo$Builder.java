/*
 * Builder for VideoDeeplinkInfo messages, starting from that class's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$VideoDeeplinkInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$VideoDeeplinkInfo$Builder() {
    super(DotsShared$VideoDeeplinkInfo.DEFAULT_INSTANCE);
  }
}
