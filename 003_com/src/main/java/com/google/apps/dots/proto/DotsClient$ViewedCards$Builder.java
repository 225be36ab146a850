/*
 * Builder that ViewedCards creates when a builder is requested; it starts from the default
 * instance, whose card list is empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$ViewedCards$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$ViewedCards$Builder() {
    super(DotsClient$ViewedCards.DEFAULT_INSTANCE);
  }
}
