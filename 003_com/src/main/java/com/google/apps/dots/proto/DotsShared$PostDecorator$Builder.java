/*
 * Builder for the PostDecorator message, handed that message's shared default instance as the
 * empty message it starts from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PostDecorator$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PostDecorator$Builder() {
    super(DotsShared$PostDecorator.DEFAULT_INSTANCE);
  }
}
