/*
 * Builder for NotificationDisplayedParams messages, seeded from the default instance of that
 * params message.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$PushMessageClientEvent$NotificationDisplayedParams$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$PushMessageClientEvent$NotificationDisplayedParams$Builder() {
    // Until a field is set, building yields a message equal to the default.
    super(DotsShared$PushMessageClientEvent$NotificationDisplayedParams.DEFAULT_INSTANCE);
  }
}
