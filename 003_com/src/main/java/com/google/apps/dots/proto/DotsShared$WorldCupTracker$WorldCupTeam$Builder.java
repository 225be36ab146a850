/*
 * Builder for a tournament team message, seeded from the team's shared default instance; it
 * declares no setters of its own, so any changes go through the base builder.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$WorldCupTracker$WorldCupTeam$Builder extends GeneratedMessageLite$Builder<DotsShared$WorldCupTracker$WorldCupTeam, DotsShared$WorldCupTracker$WorldCupTeam$Builder> implements MessageLiteOrBuilder {
  public DotsShared$WorldCupTracker$WorldCupTeam$Builder() {
    // Starting from the default instance means a new builder builds an empty team until a field is
    // set.
    super(DotsShared$WorldCupTracker$WorldCupTeam.DEFAULT_INSTANCE);
  }
}
