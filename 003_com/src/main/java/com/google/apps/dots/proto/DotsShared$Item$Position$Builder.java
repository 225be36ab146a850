/*
 * Builder of Item$Position, returned by its case 4; Position lists no fields in its message info,
 * so nothing here sets one.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Position$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Position$Builder() {
    super(DotsShared$Item$Position.DEFAULT_INSTANCE);
  }
}
