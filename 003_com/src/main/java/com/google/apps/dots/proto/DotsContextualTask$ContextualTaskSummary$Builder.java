/*
 * Builder for the contextual task summary message, starting from its shared default instance and
 * adding no setters.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsContextualTask$ContextualTaskSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsContextualTask$ContextualTaskSummary$Builder() {
    super(DotsContextualTask$ContextualTaskSummary.DEFAULT_INSTANCE);
  }
}
