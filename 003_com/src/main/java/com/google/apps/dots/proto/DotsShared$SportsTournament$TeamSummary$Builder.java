/*
 * Builder for a TeamSummary message, starting from the TeamSummary default instance, whose team
 * status begins as an empty string.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SportsTournament$TeamSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SportsTournament$TeamSummary$Builder() {
    super(DotsShared$SportsTournament$TeamSummary.DEFAULT_INSTANCE);
  }
}
