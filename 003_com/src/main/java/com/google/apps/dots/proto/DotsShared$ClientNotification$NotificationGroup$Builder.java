package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientNotification$NotificationGroup$Builder extends GeneratedMessageLite$Builder<DotsShared$ClientNotification$NotificationGroup, DotsShared$ClientNotification$NotificationGroup$Builder> implements MessageLiteOrBuilder {
  public DotsShared$ClientNotification$NotificationGroup$Builder() {
    super(DotsShared$ClientNotification$NotificationGroup.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$ClientNotification$NotificationGroup$Builder setName(String value) {
    copyOnWrite();
    DotsShared$ClientNotification$NotificationGroup msg = instance;
    msg.name_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }
}
