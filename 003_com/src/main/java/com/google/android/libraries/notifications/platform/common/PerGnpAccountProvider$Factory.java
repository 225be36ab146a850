package com.google.android.libraries.notifications.platform.common;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

/** Makes the object of one account for a {@link PerGnpAccountProvider}. */
public interface PerGnpAccountProvider$Factory {
  Object createForGnpAccount(GnpAccount account);
}
