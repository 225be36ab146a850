/*
 * Builder for one World Cup game score; its constructor gives the lite builder the game's default
 * instance, and the base's copyOnWrite leaves that shared instance unchanged.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WorldCupTracker$WorldCupSportsScore$Builder extends GeneratedMessageLite$Builder<DotsShared$WorldCupTracker$WorldCupSportsScore, DotsShared$WorldCupTracker$WorldCupSportsScore$Builder> implements MessageLiteOrBuilder {
  public DotsShared$WorldCupTracker$WorldCupSportsScore$Builder() {
    super(DotsShared$WorldCupTracker$WorldCupSportsScore.DEFAULT_INSTANCE);
  }
}
