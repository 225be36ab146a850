/*
 * Value type for AuthChannel that holds an int type and an account string; equality, hashing and
 * toString are all derived from both fields.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import java.util.Objects;

/** The account a view's visual elements are logged under; equal when type and account are. */
final class AutoValue_AuthChannel extends AuthChannel {
  public final int type$ar$edu$d651c975_0;
  public final String account;

  AutoValue_AuthChannel(int type, String account) {
    this.type$ar$edu$d651c975_0 = type;
    this.account = account;
  }

  @Override
  public String account() {
    return account;
  }

  @Override
  public int type$ar$edu$11e7d1c6_0() {
    return type$ar$edu$d651c975_0;
  }

  @Override
  public boolean equals(Object other) {
    // instanceof also rejects null, so equals(null) is false.
    if (!(other instanceof AutoValue_AuthChannel)) {
      return false;
    }
    AutoValue_AuthChannel that = (AutoValue_AuthChannel) other;
    // The account is compared with Objects.equals, so two channels with null accounts are equal
    // when their types match.
    return type$ar$edu$d651c975_0 == that.type$ar$edu$d651c975_0 && Objects.equals(account, that.account);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type$ar$edu$d651c975_0, account);
  }

  @Override
  public String toString() {
    return "AuthChannel{type=" + type$ar$edu$d651c975_0 + ", account=" + account + "}";
  }
}
