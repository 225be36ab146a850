/*
 * Builder of AltFormat, returned by that message's case 4, starting from its shared default
 * instance; it declares no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Item$Value$AltFormat$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Item$Value$AltFormat$Builder() {
    super(DotsShared$Item$Value$AltFormat.DEFAULT_INSTANCE);
  }
}
