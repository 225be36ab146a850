/*
 * Builds SectionEditionInfo messages with the inherited lite builder, seeded with the default
 * instance, and declares no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$SectionEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$SectionEditionInfo$Builder() {
    super(DotsClient$EditionProto$SectionEditionInfo.DEFAULT_INSTANCE);
  }
}
