/*
 * Each get call reports whether the stored library snapshot follows the summary's edition, as a
 * boxed Boolean; CardSourceListItemNotFollowingProvider returns the negation of the same check.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public final class CardSourceListItemFollowingProvider implements Provider {
  private final LibrarySnapshot snapshot;
  private final EditionSummary summary;

  public CardSourceListItemFollowingProvider(LibrarySnapshot snapshot, EditionSummary summary) {
    this.snapshot = snapshot;
    this.summary = summary;
  }

  @Override
  public final Object get() {
    return snapshot.isFollowing(summary.edition);
  }
}
