/*
 * Builder for ReplacementTag messages, seeded from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ReplacementTag$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ReplacementTag$Builder() {
    // No field is set at the start.
    super(DotsShared$ReplacementTag.DEFAULT_INSTANCE);
  }
}
