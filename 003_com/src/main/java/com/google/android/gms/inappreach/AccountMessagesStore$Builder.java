/*
 * Protobuf lite builder for AccountMessagesStore, started from its DEFAULT_INSTANCE and adding no
 * setters of its own.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountMessagesStore$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public AccountMessagesStore$Builder() {
    super(AccountMessagesStore.DEFAULT_INSTANCE);
  }
}
