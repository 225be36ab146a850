/*
 * Builds GeolocationEditionInfo messages, which declare no fields, so the inherited lite builder
 * seeded with the default instance is all there is.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$GeolocationEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$GeolocationEditionInfo$Builder() {
    super(DotsClient$EditionProto$GeolocationEditionInfo.DEFAULT_INSTANCE);
  }
}
