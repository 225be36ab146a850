/*
 * Creates a builder for the TimedImage message, starting from its shared default instance; no
 * setters are added here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$TimedImage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$TimedImage$Builder() {
    super(DotsShared$TimedImage.DEFAULT_INSTANCE);
  }
}
