/*
 * Immutable account record of name, type, sign-in status and id. equals and hashCode cover all
 * four fields, and any of them may be null because each is compared with Objects.equals or ==.
 */
package com.google.android.libraries.social.populous.core;

/** The account a Populous instance works for, and whether it is signed in. */
public final class AccountData {
  public final String accountName;
  public final String accountType;
  public final AccountData$AccountStatus accountStatus;
  /** Null unless the account is signed in and its id is known. */
  public final String gaiaId;

  /**
   * Stores the arguments exactly as given, without any checks.
   */
  public AccountData(
      String accountName, String accountType, AccountData$AccountStatus accountStatus, String gaiaId) {
    this.accountName = accountName;
    this.accountType = accountType;
    this.accountStatus = accountStatus;
    this.gaiaId = gaiaId;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof AccountData)) {
      return false;
    }
    AccountData other = (AccountData) obj;
    // The status is an enum, so == compares it. The strings go through Objects.equals, so two null
    // names, types or ids match.
    return java.util.Objects.equals(accountName, other.accountName)
        && java.util.Objects.equals(accountType, other.accountType)
        && accountStatus == other.accountStatus
        && java.util.Objects.equals(gaiaId, other.gaiaId);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(accountName, accountType, accountStatus, gaiaId);
  }

  @Override
  public String toString() {
    return "AccountData{accountName=" + accountName + ", accountType=" + accountType
        + ", accountStatus=" + accountStatus + ", gaiaId=" + gaiaId + "}";
  }
}
