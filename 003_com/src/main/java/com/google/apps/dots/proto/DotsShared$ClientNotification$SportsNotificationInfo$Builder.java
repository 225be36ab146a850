/*
 * Builder for SportsNotificationInfo messages. It hands that message's shared default instance to
 * the base builder as its starting point.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientNotification$SportsNotificationInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientNotification$SportsNotificationInfo$Builder() {
    super(DotsShared$ClientNotification$SportsNotificationInfo.DEFAULT_INSTANCE);
  }
}
