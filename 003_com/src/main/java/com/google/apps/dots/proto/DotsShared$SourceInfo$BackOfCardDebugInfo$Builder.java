/*
 * Builder for the BackOfCardDebugInfo message nested in SourceInfo. It starts from that message's
 * default instance and declares only its constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceInfo$BackOfCardDebugInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceInfo$BackOfCardDebugInfo$Builder() {
    super(DotsShared$SourceInfo$BackOfCardDebugInfo.DEFAULT_INSTANCE);
  }
}
