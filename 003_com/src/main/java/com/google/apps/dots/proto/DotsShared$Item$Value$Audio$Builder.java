/*
 * Builder of the Audio item, returned by Audio's case 4 and starting from its shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$Audio$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$Audio$Builder() {
    super(DotsShared$Item$Value$Audio.DEFAULT_INSTANCE);
  }
}
