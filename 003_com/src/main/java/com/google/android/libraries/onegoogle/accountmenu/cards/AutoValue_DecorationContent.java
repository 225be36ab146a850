/*
 * Pairs an optional badge with an optional ring. Equality, hashing and the text form all follow
 * those two values, so two instances holding equal optionals count as the same decoration.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.android.libraries.onegoogle.account.disc.BadgeContent;
import com.google.android.libraries.onegoogle.account.disc.RingContent;
import com.google.common.base.Optional;

/** The badge and ring to show on the account disc; equal when both parts are. */
final class AutoValue_DecorationContent extends DecorationContent {
  private final Optional<BadgeContent> badgeContent;
  private final Optional<RingContent> ringContent;

  AutoValue_DecorationContent(Optional<BadgeContent> badgeContent, Optional<RingContent> ringContent) {
    this.badgeContent = badgeContent;
    this.ringContent = ringContent;
  }

  @Override
  public Optional<BadgeContent> badgeContent() {
    return badgeContent;
  }

  @Override
  public Optional<RingContent> ringContent() {
    return ringContent;
  }

  @Override
  public boolean equals(Object other) {
    // Any DecorationContent may compare equal, not only this class; a null argument fails the
    // instanceof test and gives false.
    if (!(other instanceof DecorationContent)) {
      return false;
    }
    DecorationContent that = (DecorationContent) other;
    return badgeContent.equals(that.badgeContent()) && ringContent.equals(that.ringContent());
  }

  @Override
  public int hashCode() {
    // Multiplication binds before XOR: a badge hash of 1 and a ring hash of 2 give 1000003 ^ 2 =
    // 1000001; int overflow wraps silently.
    return badgeContent.hashCode() * 1000003 ^ ringContent.hashCode();
  }

  @Override
  public String toString() {
    return "DecorationContent{badgeContent=" + badgeContent + ", ringContent=" + ringContent + "}";
  }
}
