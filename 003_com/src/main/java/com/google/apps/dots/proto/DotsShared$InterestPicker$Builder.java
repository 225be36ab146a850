/*
 * Builder of the InterestPicker message; it hands the message's shared default instance to the
 * lite base builder as its start.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$InterestPicker$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$InterestPicker$Builder() {
    super(DotsShared$InterestPicker.DEFAULT_INSTANCE);
  }
}
