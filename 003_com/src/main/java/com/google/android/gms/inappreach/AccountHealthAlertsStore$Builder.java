/*
 * Protobuf lite builder for AccountHealthAlertsStore, started from its DEFAULT_INSTANCE and adding
 * no setters of its own.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountHealthAlertsStore$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public AccountHealthAlertsStore$Builder() {
    super(AccountHealthAlertsStore.DEFAULT_INSTANCE);
  }
}
