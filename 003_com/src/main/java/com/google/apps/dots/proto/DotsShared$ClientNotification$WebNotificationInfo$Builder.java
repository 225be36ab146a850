/*
 * Builder for WebNotificationInfo messages. It passes the message's shared default instance to the
 * base builder as the starting point.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientNotification$WebNotificationInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientNotification$WebNotificationInfo$Builder() {
    super(DotsShared$ClientNotification$WebNotificationInfo.DEFAULT_INSTANCE);
  }
}
