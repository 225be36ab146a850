/*
 * Pairs an optional badge and an optional ring into one immutable AutoValue value, which each
 * setter publishes through its LiveData and the retriever reads to pick a badge.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.android.libraries.onegoogle.account.disc.BadgeContent;
import com.google.android.libraries.onegoogle.account.disc.RingContent;
import com.google.auto.value.AutoValue;
import com.google.common.base.Optional;

/** The content to display on the AccountDisc. */
@AutoValue
abstract class DecorationContent {

  public abstract Optional<BadgeContent> badgeContent();

  public abstract Optional<RingContent> ringContent();

  static DecorationContent create(
      Optional<BadgeContent> badge, Optional<RingContent> ring) {
    return new AutoValue_DecorationContent(badge, ring);
  }

  /**
   * Serves as the starting value of every setter's LiveData and as the fallback when no setter
   * holds a badge.
   */
  static DecorationContent absent() {
    return create(Optional.absent(), Optional.absent());
  }
}
