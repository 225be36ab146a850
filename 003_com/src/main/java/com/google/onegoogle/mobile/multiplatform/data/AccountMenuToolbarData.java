/*
 * Holds the toolbar's state as a value whose equality and hash cover all three fields, so two
 * instances built from the same account, avatar and scroll flag compare equal and hash alike.
 * Kotlin callers build it through a factory of the same name that turns a null isScrolled into
 * false.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

import java.util.Objects;

/**
 * The menu's toolbar: the selected account's identifier and avatar (both null when no account is selected), shown
 * once the menu is scrolled.
 */
public final class AccountMenuToolbarData {
  public final AccountIdentifier selectedAccountIdentifier;
  public final AvatarData selectedAccountAvatarData;
  public final boolean isScrolled;

  public AccountMenuToolbarData(
      AccountIdentifier selectedAccountIdentifier, AvatarData selectedAccountAvatarData, boolean isScrolled) {
    this.selectedAccountIdentifier = selectedAccountIdentifier;
    this.selectedAccountAvatarData = selectedAccountAvatarData;
    this.isScrolled = isScrolled;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccountMenuToolbarData)) return false;
    AccountMenuToolbarData other = (AccountMenuToolbarData) o;
    // Identifier and avatar go through Objects.equals because either may be null; two toolbars
    // with both null and the same flag are equal.
    return Objects.equals(selectedAccountIdentifier, other.selectedAccountIdentifier)
        && Objects.equals(selectedAccountAvatarData, other.selectedAccountAvatarData)
        && isScrolled == other.isScrolled;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(selectedAccountIdentifier, selectedAccountAvatarData, isScrolled);
  }

  @Override
  public final String toString() {
    return "AccountMenuToolbarData(selectedAccountIdentifier=" + this.selectedAccountIdentifier
        + ", selectedAccountAvatarData=" + this.selectedAccountAvatarData + ", isScrolled=" + this.isScrolled + ")";
  }
}
