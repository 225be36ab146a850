/*
 * Builder for BackgroundColorHeader messages of a section header, seeded from that message's
 * shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SectionHeader$BackgroundColorHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SectionHeader$BackgroundColorHeader$Builder() {
    // No field is set at the start.
    super(DotsShared$SectionHeader$BackgroundColorHeader.DEFAULT_INSTANCE);
  }
}
