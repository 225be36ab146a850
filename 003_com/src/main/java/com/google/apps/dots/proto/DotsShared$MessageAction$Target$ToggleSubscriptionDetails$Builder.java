/*
 * Mutable builder for ToggleSubscriptionDetails messages. The constructor gives the library the
 * shared default instance, which sets the message type and the empty starting state.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$MessageAction$Target$ToggleSubscriptionDetails$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$MessageAction$Target$ToggleSubscriptionDetails$Builder() {
    super(DotsShared$MessageAction$Target$ToggleSubscriptionDetails.DEFAULT_INSTANCE);
  }
}
