/*
 * Builds a push message by editing a private copy of the wrapped message. Each setter first calls
 * copyOnWrite, so a message already built from this builder is left unchanged. It then stores the
 * field, marks that field's own bit in bitField0_, and returns the builder so calls can be
 * chained.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPushMessage$PushMessage$Builder extends GeneratedMessageLite$Builder<DotsPushMessage$PushMessage, DotsPushMessage$PushMessage$Builder> implements MessageLiteOrBuilder {
  /**
   * Starts from the shared default instance; the first setter call swaps in a private copy before
   * anything is written.
   */
  public DotsPushMessage$PushMessage$Builder() {
    super(DotsPushMessage$PushMessage.DEFAULT_INSTANCE);
  }

  // Setters in the form callers build the message (the lite builder's; has-bits as the message info gives them).
  public DotsPushMessage$PushMessage$Builder setType(DotsPushMessage$PushMessage$MessageType value) {
    copyOnWrite();
    DotsPushMessage$PushMessage msg = instance;
    // Stores the constant's wire number rather than the constant itself. A null value throws
    // NullPointerException here, after copyOnWrite has already run.
    msg.type_ = value.getNumber();
    // Bit 0x4 marks the type as set. The string setters use 0x1, 0x400, 0x800 and 0x1000, so each
    // field keeps a distinct bit.
    msg.bitField0_ |= 0x4;
    return this;
  }

  public DotsPushMessage$PushMessage$Builder setMessageId(String value) {
    copyOnWrite();
    DotsPushMessage$PushMessage msg = instance;
    msg.messageId_ = value;
    msg.bitField0_ |= 0x1;
    return this;
  }

  public DotsPushMessage$PushMessage$Builder setAlertOnActionSuccessText(String value) {
    copyOnWrite();
    DotsPushMessage$PushMessage msg = instance;
    msg.alertOnActionSuccessText_ = value;
    msg.bitField0_ |= 0x400;
    return this;
  }

  public DotsPushMessage$PushMessage$Builder setAlertOnActionFailureText(String value) {
    copyOnWrite();
    DotsPushMessage$PushMessage msg = instance;
    msg.alertOnActionFailureText_ = value;
    msg.bitField0_ |= 0x800;
    return this;
  }

  public DotsPushMessage$PushMessage$Builder setAlertOnMessageReceivedText(String value) {
    copyOnWrite();
    DotsPushMessage$PushMessage msg = instance;
    msg.alertOnMessageReceivedText_ = value;
    msg.bitField0_ |= 0x1000;
    return this;
  }

  /** The display parameters (oneof type_params, case 10). */
  public DotsPushMessage$PushMessage$Builder setDisplayNotificationParams(DotsPushMessage$PushMessage$DisplayNotificationParams value) {
    // Throws NullPointerException for a null value before copyOnWrite, so a failed call leaves the
    // builder's message untouched.
    value.getClass();
    copyOnWrite();
    DotsPushMessage$PushMessage msg = instance;
    msg.typeParams_ = value;
    // Storing the value and the case 10 together selects this branch; whatever typeParams_ held
    // before is overwritten.
    msg.typeParamsCase_ = 10;
    return this;
  }
}
