/*
 * Builds RoomDatabaseJournal messages with the lite protobuf builder. The type parameters make
 * inherited methods return the journal message and this builder directly.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$RoomDatabaseJournal$Builder extends GeneratedMessageLite$Builder<DotsClient$RoomDatabaseJournal, DotsClient$RoomDatabaseJournal$Builder> implements MessageLiteOrBuilder {
  public DotsClient$RoomDatabaseJournal$Builder() {
    super(DotsClient$RoomDatabaseJournal.DEFAULT_INSTANCE);
  }
}
