/*
 * Builder for the StreamingVideo item message; the constructor starts it from that message's
 * shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$StreamingVideo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$StreamingVideo$Builder() {
    super(DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE);
  }
}
