/*
 * Builds the show-less details of a message action target through the protobuf lite builder,
 * seeded with that message's default instance; no setters are defined here.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$ShowLessDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$ShowLessDetails$Builder() {
    super(DotsShared$MessageAction$Target$ShowLessDetails.DEFAULT_INSTANCE);
  }
}
