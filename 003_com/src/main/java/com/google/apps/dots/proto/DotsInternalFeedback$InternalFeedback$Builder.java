/*
 * Public builder for the InternalFeedback message, seeded with its default instance and declared
 * against the raw superclass type, so inherited builder methods lose their generic types.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsInternalFeedback$InternalFeedback$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsInternalFeedback$InternalFeedback$Builder() {
    super(DotsInternalFeedback$InternalFeedback.DEFAULT_INSTANCE);
  }
}
