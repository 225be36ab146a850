package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.data.cards.Card;
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;

import java.util.Objects;

/**
 * A not-selected account as a row of the account list shows it: its two lines of text (the second may be null, which
 * hides it), its avatar, its state number (as AccountState numbers them; the avatar binding reads it) and the critical
 * alert card shown under it (null: none). The list matches rows by the account identifier.
 */
public final class AvailableAccountData {
  public final AccountIdentifier accountIdentifier;
  public final String primaryText;
  public final String secondaryText;
  public final AvatarData avatarData;
  public final int accountState$ar$edu;
  public final Card criticalAlertCard;

  public AvailableAccountData(
      AccountIdentifier accountIdentifier,
      String primaryText,
      String secondaryText,
      AvatarData avatarData,
      int accountState$ar$edu,
      Card criticalAlertCard) {
    this.accountIdentifier = accountIdentifier;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.avatarData = avatarData;
    this.accountState$ar$edu = accountState$ar$edu;
    this.criticalAlertCard = criticalAlertCard;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvailableAccountData)) return false;
    AvailableAccountData other = (AvailableAccountData) o;
    return Objects.equals(accountIdentifier, other.accountIdentifier)
        && Objects.equals(primaryText, other.primaryText)
        && Objects.equals(secondaryText, other.secondaryText)
        && Objects.equals(avatarData, other.avatarData)
        && accountState$ar$edu == other.accountState$ar$edu
        && Objects.equals(criticalAlertCard, other.criticalAlertCard);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
        accountIdentifier, primaryText, secondaryText, avatarData, accountState$ar$edu, criticalAlertCard);
  }

  @Override
  public final String toString() {
    return "AvailableAccountData(accountIdentifier=" + this.accountIdentifier + ", primaryText=" + this.primaryText
        + ", secondaryText=" + this.secondaryText + ", avatarData=" + this.avatarData + ", accountState="
        + this.accountState$ar$edu + ", criticalAlertCard=" + this.criticalAlertCard + ")";
  }
}
