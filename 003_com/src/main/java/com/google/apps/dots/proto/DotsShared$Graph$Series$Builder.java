/*
 * Builder of the Graph$Series message; it passes the message's shared default instance to the lite
 * base builder as its start.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Graph$Series$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Graph$Series$Builder() {
    super(DotsShared$Graph$Series.DEFAULT_INSTANCE);
  }
}
