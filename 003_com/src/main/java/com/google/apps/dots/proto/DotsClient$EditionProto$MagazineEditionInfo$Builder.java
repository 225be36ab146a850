/*
 * Builds MagazineEditionInfo messages from the default instance via the inherited lite builder; it
 * defines no setter for appId_ or inLiteMode_.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$MagazineEditionInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$MagazineEditionInfo$Builder() {
    super(DotsClient$EditionProto$MagazineEditionInfo.DEFAULT_INSTANCE);
  }
}
