/*
 * Builds PandemicInfo messages from the default instance with the inherited lite builder; no
 * setter for locationMid_ is defined.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$PandemicInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$PandemicInfo$Builder() {
    super(DotsClient$EditionProto$PandemicInfo.DEFAULT_INSTANCE);
  }
}
