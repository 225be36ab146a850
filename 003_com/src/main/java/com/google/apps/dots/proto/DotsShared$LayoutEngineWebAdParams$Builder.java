/*
 * Builds layout engine web ad parameters through the lite builder, seeded with the default
 * instance; it adds no setters for the two string fields.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$LayoutEngineWebAdParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$LayoutEngineWebAdParams$Builder() {
    super(DotsShared$LayoutEngineWebAdParams.DEFAULT_INSTANCE);
  }
}
