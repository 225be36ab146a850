/*
 * Builder for OneBox messages, seeded with the message's default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$OneBox$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$OneBox$Builder() {
    super(DotsShared$OneBox.DEFAULT_INSTANCE);
  }
}
