/*
 * Builds FCSDataSourceInfo messages using only the generic protobuf lite builder, seeded with the
 * message's default instance, with no setters added.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$FCSDataSourceInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$FCSDataSourceInfo$Builder() {
    super(DotsClient$EditionProto$FCSDataSourceInfo.DEFAULT_INSTANCE);
  }
}
