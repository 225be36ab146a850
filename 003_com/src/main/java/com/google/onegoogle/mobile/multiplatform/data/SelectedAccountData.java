/*
 * Carries the selected account's header data as a value with final fields. Kotlin code builds it
 * through a same-named factory that turns each Iterable of texts into a list and names the last
 * two arguments gmsButtonTextPossibleValues and tap, reads them back through extension properties,
 * and derives changed copies with a copy extension that calls this constructor. Equality, hash and
 * toString all cover the same five fields.
 */
package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier;
import com.google.onegoogle.mobile.multiplatform.protos.Tap;

import java.util.List;
import java.util.Objects;

/**
 * The selected account as the menu's header shows it: its avatar, the greeting texts and the manage-account button
 * texts to choose from (the binding shows the first that fits), and the tap of its avatar (null: not tappable).
 */
public final class SelectedAccountData {
  public final AccountIdentifier accountIdentifier;
  public final AvatarData avatarData;
  /**
   * Both lists hold candidates in the order the binding tries them; equality compares them in
   * order, so reordering them yields an unequal value.
   */
  public final List<PlatformString> greetingMessagePossibleTexts;
  public final List<PlatformString> myAccountButtonPossibleTexts;
  /**
   * Null means the avatar does not respond to taps; Objects.equals and Objects.hash accept it.
   */
  public final Tap selectedAccountAvatarTap;

  public SelectedAccountData(
      AccountIdentifier accountIdentifier,
      AvatarData avatarData,
      List<PlatformString> greetingMessagePossibleTexts,
      List<PlatformString> myAccountButtonPossibleTexts,
      Tap selectedAccountAvatarTap) {
    this.accountIdentifier = accountIdentifier;
    this.avatarData = avatarData;
    this.greetingMessagePossibleTexts = greetingMessagePossibleTexts;
    this.myAccountButtonPossibleTexts = myAccountButtonPossibleTexts;
    this.selectedAccountAvatarTap = selectedAccountAvatarTap;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SelectedAccountData)) return false;
    SelectedAccountData other = (SelectedAccountData) o;
    // A field added to the class must join this check, hashCode and the copy extension, or equal
    // values could hash apart.
    return Objects.equals(accountIdentifier, other.accountIdentifier)
        && Objects.equals(avatarData, other.avatarData)
        && Objects.equals(greetingMessagePossibleTexts, other.greetingMessagePossibleTexts)
        && Objects.equals(myAccountButtonPossibleTexts, other.myAccountButtonPossibleTexts)
        && Objects.equals(selectedAccountAvatarTap, other.selectedAccountAvatarTap);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(
        accountIdentifier, avatarData, greetingMessagePossibleTexts, myAccountButtonPossibleTexts,
        selectedAccountAvatarTap);
  }

  @Override
  public final String toString() {
    return "SelectedAccountData(accountIdentifier=" + this.accountIdentifier + ", avatarData=" + this.avatarData
        + ", greetingMessagePossibleTexts=" + this.greetingMessagePossibleTexts + ", myAccountButtonPossibleTexts="
        + this.myAccountButtonPossibleTexts + ", selectedAccountAvatarTap=" + this.selectedAccountAvatarTap + ")";
  }
}
