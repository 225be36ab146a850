/*
 * Builder of the GroupHeader message; the lite base builder starts from the message's shared
 * default instance passed in here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$GroupHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$GroupHeader$Builder() {
    super(DotsShared$GroupHeader.DEFAULT_INSTANCE);
  }
}
