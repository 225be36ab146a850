/*
 * Builder of the Graph$Value message; it hands the message's shared default instance to the lite
 * base builder as its start.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Graph$Value$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Graph$Value$Builder() {
    super(DotsShared$Graph$Value.DEFAULT_INSTANCE);
  }
}
