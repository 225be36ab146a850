/*
 * Builder for a single ViewedCard, created by that message on request; it starts from the default
 * card, whose time list is empty.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$ViewedCards$ViewedCard$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$ViewedCards$ViewedCard$Builder() {
    super(DotsClient$ViewedCards$ViewedCard.DEFAULT_INSTANCE);
  }
}
