/*
 * Captures the four converter-derived values an account row shows, so two snapshots are equal
 * exactly when a row would look the same. equals compares the fields pairwise and null-safely
 * through Arrays.equals, and hashCode hashes the same array, which keeps the two consistent for
 * HashMap or diff use.
 */
package com.google.android.libraries.onegoogle.account.common;

import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import java.util.Arrays;

/** What the account rows show of an account, to tell whether a row must be bound again. */
public final class AccountSnapshot {
  private final String identifier;
  private final String accountName;
  private final String displayName;
  private final String avatarUrl;

  private AccountSnapshot(String identifier, String accountName, String displayName, String avatarUrl) {
    this.identifier = identifier;
    this.accountName = accountName;
    this.displayName = displayName;
    this.avatarUrl = avatarUrl;
  }

  /**
   * The snapshot reads the converter once, so later changes to the account are seen only by taking
   * a new snapshot.
   */
  public static AccountSnapshot from(Object account, AccountConverter converter) {
    return new AccountSnapshot(
        converter.getAccountIdentifier(account),
        converter.getAccountName(account),
        converter.getDisplayName(account),
        converter.getAvatarUrl(account));
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AccountSnapshot)) {
      return false;
    }
    AccountSnapshot that = (AccountSnapshot) o;
    return Arrays.equals(
        new Object[] {identifier, accountName, displayName, avatarUrl},
        new Object[] {that.identifier, that.accountName, that.displayName, that.avatarUrl});
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {identifier, accountName, displayName, avatarUrl});
  }
}
