/*
 * Builder for SectionHeader messages, seeded from SectionHeader's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SectionHeader$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SectionHeader$Builder() {
    // No field is set at the start.
    super(DotsShared$SectionHeader.DEFAULT_INSTANCE);
  }
}
