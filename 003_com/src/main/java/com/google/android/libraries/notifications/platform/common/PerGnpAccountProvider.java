package com.google.android.libraries.notifications.platform.common;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import java.util.HashMap;
import java.util.Map;

/**
 * One object per account (a null account is the device), made on first use by a factory and
 * kept.
 */
public final class PerGnpAccountProvider {
  private final PerGnpAccountProvider$Factory factory;
  private final Map<String, Object> objects = new HashMap<>();

  public PerGnpAccountProvider(PerGnpAccountProvider$Factory factory) {
    this.factory = factory;
  }

  public synchronized Object forGnpAccount(GnpAccount account) {
    String key =
        account == null
            ? ""
            : account.getAccountType$ar$edu() + ":" + account.getAccountSpecificId();
    Object object = objects.get(key);
    if (object == null) {
      object = factory.createForGnpAccount(account);
      objects.put(key, object);
    }
    return object;
  }
}
