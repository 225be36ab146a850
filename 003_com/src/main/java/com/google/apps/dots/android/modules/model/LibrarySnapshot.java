package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;

import java.util.HashSet;
import java.util.Set;

/**
 * Followed editions and saved bookmarks as captured when the snapshot was built.
 */
public final class LibrarySnapshot {
  public static final LibrarySnapshot EMPTY_SNAPSHOT = new LibrarySnapshot(RegularImmutableSet.EMPTY);
  private final Set followedEditionSet;
  public final Set savedBookmarkIds;

  /**
   * Whether the library had loaded when the snapshot was built (the four-argument form's first
   * value). A snapshot of the followed set alone carries no purchases, so it does not count as
   * valid for purchase checks: false.
   */
  public boolean isValid = false;
  /** Purchased editions and unarchived magazine summaries: given by the four-argument form, else empty. */
  private Set purchasedEditionSet = RegularImmutableSet.EMPTY;
  public Set unarchivedMagazineSummarySet = RegularImmutableSet.EMPTY;
  /** The archived editions: given by the five-argument form, else empty. */
  private Set archivedEditionSet = RegularImmutableSet.EMPTY;

  /**
   * The combined subscriptions' snapshot (SubscriptionUtilImpl): validity, subscribed (followed)
   * editions, purchased editions, unarchived magazine summaries and archived editions, kept as
   * passed.
   */
  public LibrarySnapshot(boolean isValid, Set subscribedEditionSet, Set purchasedEditionSet,
      Set unarchivedMagazineSummarySet, Set archivedEditionSet) {
    this(subscribedEditionSet);
    this.archivedEditionSet = archivedEditionSet;
    this.isValid = isValid;
    this.purchasedEditionSet = purchasedEditionSet;
    this.unarchivedMagazineSummarySet = unarchivedMagazineSummarySet;
  }

  public LibrarySnapshot(Set followedEditionSet) {
    this.followedEditionSet = followedEditionSet;
    // Bookmarks start empty, and the set is public and mutable, so it is filled after
    // construction.
    this.savedBookmarkIds = new HashSet<>();
  }

  /**
   * The followed editions in the library's order, each as a summary of its edition alone (the
   * snapshot keeps no app summaries).
   */
  public final java.util.List<EditionSummary> libraryV4EditionSummaries() {
    java.util.List<EditionSummary> summaries = new java.util.ArrayList<>();
    for (Object edition : followedEditionSet) {
      summaries.add(new EditionSummary((Edition) edition, null, null));
    }
    return summaries;
  }

  /** Whether the library had loaded (the older call form of the field). */
  public final boolean isValid() {
    return isValid;
  }

  /** Whether any followed edition is archived. */
  public final boolean hasArchivedEdition() {
    return !archivedEditionSet.isEmpty();
  }

  /** The unarchived magazines' summaries, the latest issue first. */
  public final java.util.List<EditionSummary> sortedMagazineEditionSummaries() {
    java.util.List<EditionSummary> summaries = new java.util.ArrayList<>(unarchivedMagazineSummarySet);
    summaries.sort(java.util.Comparator.comparingLong(
        (EditionSummary summary) -> summary.appSummary.getPublicationDate()).reversed());
    return summaries;
  }

  /**
   * Returns a copy, so callers cannot change the snapshot's followed set.
   */

  public final ImmutableSet<Edition> getFollowedEditionSet() {
    return ImmutableSet.copyOf(this.followedEditionSet);
  }

  /** Fills the saved bookmark ids, once: the snapshot's set must still be empty. */
  public final void updateBookmarks(Set<String> bookmarkIds) {
    Preconditions.checkState(savedBookmarkIds.isEmpty());
    savedBookmarkIds.addAll(bookmarkIds);
  }

  public final boolean isBookmarked(ArticleIdentifier articleIdentifier) {
    return this.savedBookmarkIds.contains(articleIdentifier);
  }

  public final boolean isFollowing(Edition edition) {
    Edition translatedEdition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(edition);
    boolean contains = this.followedEditionSet.contains(edition);
    // A followed untranslated edition also counts. The second lookup only runs when the
    // untranslated form differs from the given edition.
    if (!contains) {
      // Also match the edition's untranslated form
      if (edition.supportsTranslation()) {
        translatedEdition = edition.getTranslatedEdition(Translation.UNDEFINED_LANGUAGE_CODE);
      } else {
        translatedEdition = edition;
      }
      if (!Objects.equal(translatedEdition, edition)) {
        return this.followedEditionSet.contains(translatedEdition);
      }
    }
    return contains;
  }

  public final boolean isFollowing(String appId) {
    // Linear scan. Objects.equal lets a null appId match an edition whose app id is null.
    for (Edition edition : (Set<Edition>) this.followedEditionSet) {
      if (Objects.equal(appId, edition.getAppId())) {
        return true;
      }
    }
    return false;
  }

  /** Following an edition is what subscribing to it is in this app. */
  public final boolean isSubscribed(Edition edition) {
    return isFollowing(edition);
  }

  /** The same for an app id: whether an edition of that app is followed. */
  public final boolean isSubscribed(String appId) {
    return isFollowing(appId);
  }

  /** Purchased editions are known only to the four-argument form; otherwise none counts as purchased. */
  public final boolean isPurchased(Edition edition) {
    return this.purchasedEditionSet.contains(edition);
  }

  /** Nor rentals: no edition counts as rented. */
  public final boolean isRental(Edition edition) {
    return false;
  }

  /** Nor pay-per-view states: no edition's is active. */
  public final boolean psvActive(Edition edition) {
    return false;
  }

  /** Nor pending pay-per-view states: no edition's is pending. */
  public final boolean psvPending(Edition edition) {
    return false;
  }
}
