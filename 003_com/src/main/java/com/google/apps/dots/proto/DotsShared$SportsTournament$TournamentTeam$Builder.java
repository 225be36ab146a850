/*
 * Builder for a TournamentTeam message, starting from its default instance, whose only field is a
 * team; no setters are declared here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$TournamentTeam$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$TournamentTeam$Builder() {
    super(DotsShared$SportsTournament$TournamentTeam.DEFAULT_INSTANCE);
  }
}
