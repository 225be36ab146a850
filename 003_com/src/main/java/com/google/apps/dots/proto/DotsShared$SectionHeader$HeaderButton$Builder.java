/*
 * Builder for HeaderButton messages of a section header, seeded from that message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SectionHeader$HeaderButton$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SectionHeader$HeaderButton$Builder() {
    // No field is set at the start.
    super(DotsShared$SectionHeader$HeaderButton.DEFAULT_INSTANCE);
  }
}
