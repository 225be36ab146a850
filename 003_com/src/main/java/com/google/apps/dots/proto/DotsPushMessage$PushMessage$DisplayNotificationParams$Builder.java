/*
 * Builds display-notification parameters by editing a private copy of the message. Each setter
 * calls copyOnWrite, stores the string, marks that field's presence bit and returns the builder
 * for chaining.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$DisplayNotificationParams$Builder extends GeneratedMessageLite$Builder<DotsPushMessage$PushMessage$DisplayNotificationParams, DotsPushMessage$PushMessage$DisplayNotificationParams$Builder> implements MessageLiteOrBuilder {
  /**
   * The wrapped instance is the shared default until the first setter copies it.
   */
  public DotsPushMessage$PushMessage$DisplayNotificationParams$Builder() {
    super(DotsPushMessage$PushMessage$DisplayNotificationParams.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsPushMessage$PushMessage$DisplayNotificationParams$Builder setNotificationId(String value) {
    copyOnWrite();
    DotsPushMessage$PushMessage$DisplayNotificationParams msg = instance;
    msg.notificationId_ = value;
    // Bit 0x1 records that the id was set, which tells an explicitly empty id apart from the
    // default.
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsPushMessage$PushMessage$DisplayNotificationParams$Builder setNotificationUrl(String value) {
    copyOnWrite();
    DotsPushMessage$PushMessage$DisplayNotificationParams msg = instance;
    msg.notificationUrl_ = value;
    // Bit 0x2 belongs to the URL alone, so setting it does not disturb the id's 0x1.
    msg.bitField0_ |= 0x2;
    return this;
  }
}
