package com.google.android.libraries.notifications.platform.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one object per account, made on first use by the factory and kept. A null account name
 * stands for the signed-out user and gets its own object.
 */
public class PerAccountProvider<T> {
  private final PerAccountProvider$Factory<T> factory;
  private final Map<String, T> perAccount = new HashMap<>();

  public PerAccountProvider(PerAccountProvider$Factory<T> factory) {
    this.factory = factory;
  }

  public synchronized T forAccountName(String accountName) {
    T value = perAccount.get(accountName);
    if (value == null) {
      value = factory.create(accountName);
      perAccount.put(accountName, value);
    }
    return value;
  }
}
