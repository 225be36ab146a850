/*
 * Builder for the Period message, handed that message's shared default instance, the empty message
 * it starts from.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$Period$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$Period$Builder() {
    super(DotsShared$Period.DEFAULT_INSTANCE);
  }
}
