/*
 * The account case of NotificationTarget, with type code 1 against the device case's 2. Equality
 * and hashing go to the held account, so targets of equal accounts are equal. A null account makes
 * equals and hashCode throw NullPointerException.
 */
package com.google.android.libraries.notifications.internal.receiver;

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

/** The target of an account's notifications. */
public final class AutoOneOf_NotificationTarget$Impl_account extends NotificationTarget {
  private final GnpAccount account;

  AutoOneOf_NotificationTarget$Impl_account(GnpAccount account) {
    this.account = account;
  }

  @Override
  public GnpAccount account() {
    return account;
  }

  @Override
  public int getTargetType$ar$edu() {
    return 1;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof AutoOneOf_NotificationTarget$Impl_account
        && account.equals(((AutoOneOf_NotificationTarget$Impl_account) o).account);
  }

  @Override
  public int hashCode() {
    return account.hashCode();
  }

  @Override
  public String toString() {
    return "NotificationTarget{account=" + account + "}";
  }
}
