/*
 * Builder for ContextualQuestion messages. It starts from that message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ContextualQuestion$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ContextualQuestion$Builder() {
    super(DotsShared$ContextualQuestion.DEFAULT_INSTANCE);
  }
}
