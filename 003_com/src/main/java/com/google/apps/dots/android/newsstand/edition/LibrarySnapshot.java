/*
 * Holds the library's membership sets at one moment and answers per-edition queries against them.
 * The sets are stored by reference as given, except the saved post ids, which the snapshot owns.
 * isSubscribed and isPurchased retry with the untranslated form of a translated edition, and
 * subscriptions also count offers accepted locally. Rental and the two psv checks use exact
 * matches only. sortedMagazineEditionSummaries is public and not final, and the constructor never
 * sets it, so it stays null until someone assigns it.
 */
package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.util.Translation;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OffersStatusSnapshot;
import com.google.common.base.Objects;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Represents the state of the Library at a certain point in time.
 * Note that the offers status is wrapped in an OffersStatusSnapshot.
 */
public final class LibrarySnapshot {

  public final boolean isValid;
  public final OffersUtil$OffersStatusSnapshot offersStatusSnapshot; // Current snapshot of offer status
  public final Set<Edition> subscribedEditionSet;
  private final Set<Edition> purchasedEditionSet;
  private final Set<Edition> rentalEditionSet;
  public final Set<Edition> archivedEditionSet;

  private final Set<Edition> psvPendingEditionSet;
  private final Set<Edition> psvActiveEditionSet;
  public final Set<Edition> piiCollectedEditionSet;
  public List<EditionSummary> sortedMagazineEditionSummaries;
  /**
   * Set of unarchived magazine EditionSummary objects.
   */
  public final Set<EditionSummary> unarchivedMagazineEditionSummaries;
  private final Set<ArticleIdentifier> savedPostIds;

  public LibrarySnapshot(boolean isValid,
      Set<Edition> subscribedEditionSet,
      Set<Edition> purchasedEditionSet,
      Set<Edition> rentalEditionSet,
      Set<Edition> archivedEditionSet,
      Set<Edition> psvPendingEditionSet,
      Set<Edition> psvActiveEditionSet,
      Set<Edition> piiCollectedEditionSet,
      OffersUtil$OffersStatusSnapshot offersStatusSnapshot,
      Set<EditionSummary> unarchivedMagazineEditionSummaries) {
    this.isValid = isValid;
    this.subscribedEditionSet = subscribedEditionSet;
    this.purchasedEditionSet = purchasedEditionSet;
    this.rentalEditionSet = rentalEditionSet;
    this.archivedEditionSet = archivedEditionSet;
    this.psvPendingEditionSet = psvPendingEditionSet;
    this.psvActiveEditionSet = psvActiveEditionSet;
    this.piiCollectedEditionSet = piiCollectedEditionSet;
    this.offersStatusSnapshot = offersStatusSnapshot;
    this.unarchivedMagazineEditionSummaries = unarchivedMagazineEditionSummaries;
    // Starts empty, so isBookmarked returns false for every article until updateSavedPostIds fills
    // the set.
    this.savedPostIds = new HashSet<>();
  }

  @Deprecated
  public void updateSavedPostIds(Set<ArticleIdentifier> newSavedPostIds) {
    // Only one fill is allowed: a later call fails the state check once ids are present. A first
    // call with an empty set leaves the set empty, so another call can still pass.
    Preconditions.checkState(savedPostIds.isEmpty(), true);
    savedPostIds.addAll(newSavedPostIds);
  }

  private static Edition getUntranslatedEdition(Edition edition) {
    // A translatable edition is mapped to its translation with the undefined language code, which
    // is treated here as its untranslated form. Any other edition is returned unchanged.
    return (edition.supportsTranslation())
        ? edition.getTranslatedEdition(Translation.UNDEFINED_LANGUAGE_CODE)
        : edition;
  }

  /**
   * To prevent an edition from getting incorrectly detected as not subscribed while using
   * translated editions we check both the translated edition and the non translated.
   */
  public boolean isSubscribed(Edition edition) {
    Preconditions.checkNotNull(edition);
    // Because && binds tighter than ||, the offers check runs only when an offers snapshot exists.
    boolean isSubscribed = subscribedEditionSet.contains(edition)
        || offersStatusSnapshot != null && offersStatusSnapshot.isOfferLocallyAcceptedForEdition(
        edition);

    if (!isSubscribed) {
      Edition mappedEdition = getUntranslatedEdition(edition);
      // The second lookup is skipped when the mapping returns an equal edition. For example, a
      // translated edition missing from the set counts as subscribed if its untranslated form is
      // in the set or has a locally accepted offer.
      if (!Objects.equal(mappedEdition, edition)) {
        isSubscribed |= subscribedEditionSet.contains(mappedEdition)
            || offersStatusSnapshot != null && offersStatusSnapshot
            .isOfferLocallyAcceptedForEdition(mappedEdition);
      }
    }

    return isSubscribed;
  }

  /**
   * To prevent an edition from getting incorrectly detected as not purchased while using
   * translated editions we check both the translated edition and the non translated.
   */
  public boolean isPurchased(Edition edition) {
    Preconditions.checkNotNull(edition);
    boolean isPurchased = purchasedEditionSet.contains(edition);

    if (!isPurchased) {
      Edition mappedEdition = getUntranslatedEdition(edition);
      if (!Objects.equal(mappedEdition, edition)) {
        // Unlike isSubscribed, this fallback does not consult offers, only the purchased set.
        isPurchased |= purchasedEditionSet.contains(mappedEdition);
      }
    }

    return isPurchased;
  }

  public boolean isRental(Edition edition) {
    Preconditions.checkNotNull(edition);
    return rentalEditionSet.contains(edition);
  }

  public boolean isBookmarked(ArticleIdentifier articleIdentifier) {
    // The identifier is not null-checked. The result depends only on what updateSavedPostIds has
    // added.
    return savedPostIds.contains(articleIdentifier);
  }

  public boolean psvPending(Edition edition) {
    Preconditions.checkNotNull(edition);
    return psvPendingEditionSet.contains(edition);
  }

  public boolean psvActive(Edition edition) {
    Preconditions.checkNotNull(edition);
    return psvActiveEditionSet.contains(edition);
  }
}
