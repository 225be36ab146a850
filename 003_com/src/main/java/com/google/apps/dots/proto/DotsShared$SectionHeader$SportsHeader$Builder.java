/*
 * Builder for SportsHeader messages of a section header, seeded from that message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SectionHeader$SportsHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SectionHeader$SportsHeader$Builder() {
    // No field is set at the start.
    super(DotsShared$SectionHeader$SportsHeader.DEFAULT_INSTANCE);
  }
}
