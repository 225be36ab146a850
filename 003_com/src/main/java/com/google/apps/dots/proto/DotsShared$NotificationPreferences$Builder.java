/*
 * Builder for NotificationPreferences messages. It is seeded from the message's shared default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$NotificationPreferences$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$NotificationPreferences$Builder() {
    super(DotsShared$NotificationPreferences.DEFAULT_INSTANCE);
  }
}
