/*
 * Builder for the GranularFeedback message nested in SourceBlacklistItem. It is seeded with that
 * message's default instance and adds only a constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceBlacklistItem$GranularFeedback$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceBlacklistItem$GranularFeedback$Builder() {
    super(DotsShared$SourceBlacklistItem$GranularFeedback.DEFAULT_INSTANCE);
  }
}
