/*
 * Builder for a team's info within a game; it starts from TeamInfo's default instance and, having
 * no setters of its own, relies on the lite builder's methods.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$Builder extends GeneratedMessageLite$Builder<DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo, DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$Builder> implements MessageLiteOrBuilder {
  public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$Builder() {
    super(DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo.DEFAULT_INSTANCE);
  }
}
