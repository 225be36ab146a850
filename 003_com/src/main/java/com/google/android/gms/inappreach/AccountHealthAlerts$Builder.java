/*
 * Protobuf lite builder for AccountHealthAlerts, started from its DEFAULT_INSTANCE and adding no
 * setters of its own.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountHealthAlerts$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public AccountHealthAlerts$Builder() {
    super(AccountHealthAlerts.DEFAULT_INSTANCE);
  }
}
