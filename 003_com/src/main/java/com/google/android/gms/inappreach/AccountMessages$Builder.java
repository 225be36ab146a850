/*
 * Protobuf lite builder for AccountMessages, started from its DEFAULT_INSTANCE and adding no
 * setters of its own.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountMessages$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public AccountMessages$Builder() {
    super(AccountMessages.DEFAULT_INSTANCE);
  }
}
