/*
 * Builder for a SourceBlacklistLink message. It is seeded with the message's default instance and
 * has no setters beyond the inherited ones.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceBlacklistLink$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceBlacklistLink$Builder() {
    super(DotsShared$SourceBlacklistLink.DEFAULT_INSTANCE);
  }
}
