/*
 * Each get call returns a boxed Boolean that is true only when the stored snapshot does not follow
 * the summary's edition, negating the check made by CardSourceListItemFollowingProvider.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.libraries.bind.util.Provider;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;

public final class CardSourceListItemNotFollowingProvider implements Provider {
  private final LibrarySnapshot snapshot;
  private final EditionSummary summary;

  public CardSourceListItemNotFollowingProvider(LibrarySnapshot snapshot, EditionSummary summary) {
    this.snapshot = snapshot;
    this.summary = summary;
  }

  @Override
  public final Object get() {
    return !snapshot.isFollowing(summary.edition);
  }
}
