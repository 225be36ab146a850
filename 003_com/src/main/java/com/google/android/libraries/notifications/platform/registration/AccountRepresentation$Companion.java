package com.google.android.libraries.notifications.platform.registration;

/** The factory functions of {@link AccountRepresentation}'s companion. */
public final class AccountRepresentation$Companion {
  private AccountRepresentation$Companion() {}

  /** The Gaia representation of the account with that name. */
  public static AccountRepresentation gaiaAccount$ar$ds(String accountName) {
    return new Gaia(accountName);
  }
}
