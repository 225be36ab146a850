/*
 * Builder for a GranularFeedbackEntity message under SourceBlacklistItem's GranularFeedback. It
 * starts from that message's shared default instance and declares nothing beyond its constructor.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity$Builder() {
    super(DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity.DEFAULT_INSTANCE);
  }
}
