/*
 * Builds ClientVersionData messages with the lite protobuf builder, seeded from the message's
 * shared default instance, so every field starts unset.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClientVersion$ClientVersionData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClientVersion$ClientVersionData$Builder() {
    super(DotsClientVersion$ClientVersionData.DEFAULT_INSTANCE);
  }
}
