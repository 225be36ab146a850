package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientNotification$NotificationGroup$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientNotification$NotificationGroup$Builder() {
    super(DotsShared$ClientNotification$NotificationGroup.DEFAULT_INSTANCE);
  }
}
