/*
 * Builds a DecorationContent from two public fields that callers assign before build; both start
 * absent, so an untouched builder yields neither badge nor ring.
 */
package com.google.android.libraries.onegoogle.account.disc;

import com.google.common.base.Optional;

/** Builder of {@link DecorationContent}; callers set the fields directly. */
public final class AutoValue_DecorationContent$Builder {
  public Optional<BadgeContent> badgeContent = Optional.absent();
  public Optional<RingContent> ringContent = Optional.absent();

  public DecorationContent build() {
    // The locals freeze the built value: later writes to the builder's fields do not reach it.
    Optional<BadgeContent> badge = badgeContent;
    Optional<RingContent> ring = ringContent;
    return new DecorationContent() {
      @Override
      public Optional<BadgeContent> badgeContent() {
        return badge;
      }

      @Override
      public Optional<RingContent> ringContent() {
        return ring;
      }
    };
  }
}
