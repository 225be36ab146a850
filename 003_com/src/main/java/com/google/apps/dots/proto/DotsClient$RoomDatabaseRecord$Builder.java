/*
 * Builds RoomDatabaseRecord messages with the lite protobuf builder. The type parameters make
 * inherited methods return the record message and this builder directly.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$RoomDatabaseRecord$Builder extends GeneratedMessageLite$Builder<DotsClient$RoomDatabaseRecord, DotsClient$RoomDatabaseRecord$Builder> implements MessageLiteOrBuilder {
  public DotsClient$RoomDatabaseRecord$Builder() {
    super(DotsClient$RoomDatabaseRecord.DEFAULT_INSTANCE);
  }
}
