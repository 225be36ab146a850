/*
 * Builder for the PostSwgDetails message, handed that message's shared default instance as the
 * empty message it starts from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PostSwgDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PostSwgDetails$Builder() {
    super(DotsShared$PostSwgDetails.DEFAULT_INSTANCE);
  }
}
