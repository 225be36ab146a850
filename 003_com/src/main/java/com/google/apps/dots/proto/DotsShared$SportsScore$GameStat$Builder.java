/*
 * Builder for the GameStat message nested in SportsScore. It is seeded with that message's shared
 * default instance and adds no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsScore$GameStat$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsScore$GameStat$Builder() {
    super(DotsShared$SportsScore$GameStat.DEFAULT_INSTANCE);
  }
}
