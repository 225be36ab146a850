/*
 * Builds a ClientNotification by writing into the builder's own copy of the message: each method
 * first calls copyOnWrite, then stores the value and, for single fields, sets that field's bit in
 * bitField0_. Buttons are appended through a list copied when it can't be changed, or reset to the
 * shared empty list.
 */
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
    // Must precede the write: it gives the builder its own message, so the shared default instance
    // is never changed.
    copyOnWrite();
    DotsShared$ClientNotification msg = ((DotsShared$ClientNotification) instance);
    msg.notificationId_ = value;
    // Bit 0x1 is the notificationId bit; the other string setters use 0x2 to 0x40 in turn.
    msg.bitField0_ |= 0x1;
    return this;
  }

  /**
   * Appends every element of values after the current buttons, in order, and unlike the setters
   * returns nothing.
   */
  public final void addAllButtons$ar$ds(java.util.List values) {
    copyOnWrite();
    DotsShared$ClientNotification msg = (DotsShared$ClientNotification) instance;
    // The shared empty list can't be changed, so the first add replaces it with a modifiable copy
    // holding the same elements.
    if (!msg.buttons_.isModifiable()) {
      msg.buttons_ = GeneratedMessageLite.mutableCopy(msg.buttons_);
    }
    msg.buttons_.addAll(values);
  }

  /**
   * Puts back the shared empty list instead of clearing in place; a later add copies it again
   * before writing.
   */
  public DotsShared$ClientNotification$Builder clearButtons() {
    copyOnWrite();
    ((DotsShared$ClientNotification) instance).buttons_ = GeneratedMessageLite.emptyProtobufList();
    return this;
  }

  public DotsShared$ClientNotification$Builder setGroup(DotsShared$ClientNotification$NotificationGroup value) {
    // Throws NullPointerException on a null group before copyOnWrite, so a null leaves the builder
    // unchanged.
    value.getClass();
    copyOnWrite();
    DotsShared$ClientNotification msg = (DotsShared$ClientNotification) instance;
    msg.group_ = value;
    // 0x4000 is bit 14, well apart from the low bits the string setters use.
    msg.bitField0_ |= 0x4000;
    return this;
  }

  public DotsShared$ClientNotification$Builder setHeroImageAttachmentId(String value) {
    copyOnWrite();
    DotsShared$ClientNotification msg = ((DotsShared$ClientNotification) instance);
    msg.heroImageAttachmentId_ = value;
    msg.bitField0_ |= 0x2;
    return this;
  }

  public DotsShared$ClientNotification$Builder setTitleText(String value) {
    copyOnWrite();
    DotsShared$ClientNotification msg = ((DotsShared$ClientNotification) instance);
    msg.titleText_ = value;
    msg.bitField0_ |= 0x4;
    return this;
  }

  public DotsShared$ClientNotification$Builder setBodyText(String value) {
    copyOnWrite();
    DotsShared$ClientNotification msg = ((DotsShared$ClientNotification) instance);
    msg.bodyText_ = value;
    msg.bitField0_ |= 0x8;
    return this;
  }

  public DotsShared$ClientNotification$Builder setFooterText(String value) {
    copyOnWrite();
    DotsShared$ClientNotification msg = ((DotsShared$ClientNotification) instance);
    msg.footerText_ = value;
    msg.bitField0_ |= 0x10;
    return this;
  }

  public DotsShared$ClientNotification$Builder setCategory(String value) {
    copyOnWrite();
    DotsShared$ClientNotification msg = ((DotsShared$ClientNotification) instance);
    msg.category_ = value;
    msg.bitField0_ |= 0x20;
    return this;
  }

  public DotsShared$ClientNotification$Builder setClickUri(String value) {
    copyOnWrite();
    DotsShared$ClientNotification msg = ((DotsShared$ClientNotification) instance);
    msg.clickUri_ = value;
    msg.bitField0_ |= 0x40;
    return this;
  }
}
