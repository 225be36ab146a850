package com.google.apps.dots.android.modules.store;

import android.accounts.Account;

import com.google.common.collect.ImmutableMap$Builder;

import java.util.Map;

/** Common keys and logic for notifications originating from the store */
public final class NSStoreUriEvents {

  public static Map makeNotificationExtras(Account account, Version version, int eventType) {
    ImmutableMap$Builder builder = new ImmutableMap$Builder();
    builder.put$ar$ds$de9b9d28_0("account", account);
    // The version entry is left out when null, because ImmutableMap rejects null values.
    if (version != null) {
      builder.put$ar$ds$de9b9d28_0("version", version);
    }
    // eventType is boxed to Integer here, which is what getEventType casts back.
    builder.put$ar$ds$de9b9d28_0("type", eventType);
    return builder.buildOrThrow();
  }

  /** The account that makeNotificationExtras put in the extras; null when none is there. */
  public static Account getAccount(Map extras) {
    return (Account) extras.get("account");
  }

  public static int getEventType(Map extras) {
    Integer type = (Integer) extras.get("type");
    // A map without a type entry reads as event type 0.
    return type == null ? 0 : type.intValue();
  }
}
