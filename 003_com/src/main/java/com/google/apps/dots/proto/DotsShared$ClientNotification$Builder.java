package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsShared$ClientNotification$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsShared$ClientNotification$Builder() {
    super(DotsShared$ClientNotification.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsShared$ClientNotification$Builder setNotificationId(String value) {
    copyOnWrite();
    DotsShared$ClientNotification msg = ((DotsShared$ClientNotification) instance);
    msg.notificationId_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }

  public final void addAllButtons$ar$ds(java.util.List values) {
    copyOnWrite();
    DotsShared$ClientNotification msg = (DotsShared$ClientNotification) instance;
    if (!msg.buttons_.isModifiable()) {
      msg.buttons_ = GeneratedMessageLite.mutableCopy(msg.buttons_);
    }
    msg.buttons_.addAll(values);
  }

  public DotsShared$ClientNotification$Builder clearButtons() {
    copyOnWrite();
    ((DotsShared$ClientNotification) instance).buttons_ = GeneratedMessageLite.emptyProtobufList();
    return this;
  }

  public DotsShared$ClientNotification$Builder setGroup(DotsShared$ClientNotification$NotificationGroup value) {
    value.getClass();
    copyOnWrite();
    DotsShared$ClientNotification msg = (DotsShared$ClientNotification) instance;
    msg.group_ = value;
    msg.bitField0_ |= 0x4000;
    return this;
  }
}
