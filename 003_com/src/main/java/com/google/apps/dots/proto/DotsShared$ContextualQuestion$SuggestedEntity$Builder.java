/*
 * Builder for ContextualQuestion$SuggestedEntity messages, typed by message and builder so that no
 * casts are needed. It starts from the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ContextualQuestion$SuggestedEntity$Builder extends GeneratedMessageLite$Builder<DotsShared$ContextualQuestion$SuggestedEntity, DotsShared$ContextualQuestion$SuggestedEntity$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ContextualQuestion$SuggestedEntity$Builder() {
    super(DotsShared$ContextualQuestion$SuggestedEntity.DEFAULT_INSTANCE);
  }
}
