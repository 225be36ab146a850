/*
 * Holds the two counts a remaining-accounts banner needs, with value equality over both fields, so
 * two instances with the same counts compare and hash alike.
 */
package com.google.onegoogle.mobile.multiplatform;

/** Data needed for display of a remaining accounts banner. */
public final class RemainingAccountsNumberContent {
  /**
   * Starts at 3 and is public and mutable; it is not a constructor argument but still takes part
   * in equals, hashCode and toString.
   */
  public int headerMaxAvatars = 3;
  public int numberOfAvailableAccounts;

  public RemainingAccountsNumberContent(int numberOfAvailableAccounts) {
    this.numberOfAvailableAccounts = numberOfAvailableAccounts;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RemainingAccountsNumberContent)) return false;
    RemainingAccountsNumberContent remainingAccountsNumberContent = (RemainingAccountsNumberContent) o;
    if (headerMaxAvatars != remainingAccountsNumberContent.headerMaxAvatars) return false;
    if (numberOfAvailableAccounts != remainingAccountsNumberContent.numberOfAvailableAccounts) return false;
    return true;
  }

  @Override
  public final int hashCode() {
     // Folds both counts with multiplier 31: headerMaxAvatars 3 and numberOfAvailableAccounts 5
     // give 3 * 31 + 5 = 98.
     int result = headerMaxAvatars;
     result = 31 * result + numberOfAvailableAccounts;
     return result;
  }

  @Override
  public final String toString() {
     return "RemainingAccountsNumberContent(headerMaxAvatars=" + this.headerMaxAvatars + ", numberOfAvailableAccounts=" + this.numberOfAvailableAccounts + ")";
  }
}
