/*
 * Builder for the article drawer's edition info, seeded with its shared DEFAULT_INSTANCE, so
 * building before any setter yields a message with no fields set.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$ArticleDrawerEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$ArticleDrawerEditionInfo$Builder() {
    super(DotsClient$EditionProto$ArticleDrawerEditionInfo.DEFAULT_INSTANCE);
  }
}
