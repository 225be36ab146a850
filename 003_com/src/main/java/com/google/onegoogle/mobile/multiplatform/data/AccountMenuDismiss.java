/*
 * Represents a dismissal of the account menu as one shared object whose dismissibility is DISMISS.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility;

/** Signals when the user dismisses the account menu. */
public final class AccountMenuDismiss implements AccountMenuInteraction {
  /**
   * The constructor is private, so this is the only instance, and equals accepts any
   * AccountMenuDismiss, which can only be this one.
   */
  public static final AccountMenuDismiss INSTANCE = new AccountMenuDismiss();
  private static final Dismissibility dissmissibility = Dismissibility.DISMISS;

  private AccountMenuDismiss() {}

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccountMenuDismiss)) return false;
    AccountMenuDismiss accountMenuDismiss = (AccountMenuDismiss) o;
    return true;
  }

  @Override
  public final Dismissibility getDissmissibility() {
     return this.dissmissibility;
  }

  @Override
  public final int hashCode() {
     // A fixed hash matches equals, since every instance is equal to every other.
     return 1648106027;
  }

  @Override
  public final String toString() {
     return "AccountMenuDismiss";
  }
}
