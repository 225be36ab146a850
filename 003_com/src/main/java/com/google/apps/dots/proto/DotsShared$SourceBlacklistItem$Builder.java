/*
 * Builder for a SourceBlacklistItem message. It starts from the message's shared default instance
 * and declares no setters of its own.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceBlacklistItem$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceBlacklistItem$Builder() {
    super(DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE);
  }
}
