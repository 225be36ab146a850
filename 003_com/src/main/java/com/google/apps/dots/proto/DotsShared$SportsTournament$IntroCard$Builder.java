/*
 * Builder for an IntroCard message, starting from the IntroCard default instance, whose header,
 * body and footer begin as empty strings.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$IntroCard$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$IntroCard$Builder() {
    super(DotsShared$SportsTournament$IntroCard.DEFAULT_INSTANCE);
  }
}
