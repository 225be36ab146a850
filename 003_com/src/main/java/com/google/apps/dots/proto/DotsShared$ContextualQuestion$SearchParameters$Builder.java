/*
 * Builder for ContextualQuestion$SearchParameters messages, typed by message and builder so that
 * no casts are needed. It starts from the shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ContextualQuestion$SearchParameters$Builder extends GeneratedMessageLite$Builder<DotsShared$ContextualQuestion$SearchParameters, DotsShared$ContextualQuestion$SearchParameters$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ContextualQuestion$SearchParameters$Builder() {
    super(DotsShared$ContextualQuestion$SearchParameters.DEFAULT_INSTANCE);
  }
}
