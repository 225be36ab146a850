/*
 * Creates GaramondPreviewInfo messages through the inherited lite builder, which starts from the
 * default instance; this class adds no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsClient$EditionProto$GaramondPreviewInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsClient$EditionProto$GaramondPreviewInfo$Builder() {
    super(DotsClient$EditionProto$GaramondPreviewInfo.DEFAULT_INSTANCE);
  }
}
