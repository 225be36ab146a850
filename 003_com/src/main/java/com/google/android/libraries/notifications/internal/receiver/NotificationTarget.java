package com.google.android.libraries.notifications.internal.receiver;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

public abstract class NotificationTarget {
  /**
   * Null for every non-account target, as well as whenever the account's id is null.
   */
  public final String accountName() {
    GnpAccount account = accountOrNull();
    return (account != null ? account.getAccountSpecificId() : null);
  }

  /**
   * Returns the account of this {@code NotificationTarget} instance for an account target, or
   * {@code null} otherwise.
   */
  public final GnpAccount accountOrNull() {
    // Target type 1 is the account target.
    if (getTargetType$ar$edu() != 1) {
      // Every type other than 1 returns null here, so account() is only reached for account
      // targets.
      return null;
    }
    return account();
  }

  /** Returns the account of this {@code NotificationTarget} instance for an account target. */
  public abstract GnpAccount account();

  /** Returns the type of this {@code NotificationTarget} instance. */
  public abstract int getTargetType$ar$edu();

  public static NotificationTarget accountTarget(GnpAccount account) {
    return NotificationTarget$Companion.accountTarget$ar$ds(account);
  }

  public static NotificationTarget toTarget(GnpAccount account) {
    return NotificationTarget$Companion.toTarget$ar$ds(account);
  }

  public static NotificationTarget device() {
    return AutoOneOf_NotificationTarget$Impl_device.INSTANCE;
  }
}
