package com.google.android.libraries.notifications.internal.receiver;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

public final class NotificationTarget$Companion {
  /** Returns a notification target instance for an account. */
  public static final NotificationTarget accountTarget$ar$ds(GnpAccount account) {
    // A null account fails here with a clear message instead of failing later inside the target.
    if (account == null) {
      throw new NullPointerException("Null account");
    }
    return new AutoOneOf_NotificationTarget$Impl_account(account);
  }

  /**
   * Returns a notification target instance for an account if a GnpAccount is provided, or for the
   * device if it is not.
   */
  public static final NotificationTarget toTarget$ar$ds(GnpAccount gnpAccount) {
    // Null never throws here; it selects the device target.
    if (gnpAccount != null) {
      return accountTarget$ar$ds(gnpAccount);
    }
    // The device target is one shared instance, so every call without an account returns the same
    // object.
    return AutoOneOf_NotificationTarget$Impl_device.INSTANCE;
  }
}
