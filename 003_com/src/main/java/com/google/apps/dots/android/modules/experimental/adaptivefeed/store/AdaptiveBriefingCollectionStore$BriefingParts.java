/*
 * Holds the non-null briefing parts of one merged collection, kept in the order given, which
 * getCachedMergedCollection sorts by write time. The constructor works out once whether the latest
 * part with results counts as a morning or first briefing. For that it uses the last card viewed
 * before the app last entered the foreground and the morning cutoff from AdaptiveBriefingUtils.
 * The constructor pulls Preferences and other objects through NSInject, so injection must be ready
 * before any instance is built. The remaining methods only read the stored list, for a debug
 * summary and a write time.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.app.util.AppVisibilityUtilShim;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.AdaptiveBriefingUtils;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.ViewedCardsHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType;
import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;
import com.google.common.base.Predicates$ObjectPredicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple class to hold the briefing parts read out of a merged collection. Returned by {@link
 * AdaptiveBriefingCollectionStore#getCachedMergedCollection}.
 */
public final class AdaptiveBriefingCollectionStore$BriefingParts {

  /**
   * Parts from the constructor argument with null entries removed; failed part loads arrive as
   * nulls and are dropped here.
   */
  public final List<AdaptiveBriefingCollectionStore$BriefingPart> sortedBriefingParts;

  /**
   * Computed once at construction and never updated, so it reflects the clock and the viewed cards
   * as they were at that moment.
   */
  public final boolean isMorningOrFirstBriefing;

  public AdaptiveBriefingCollectionStore$BriefingParts(
      List<AdaptiveBriefingCollectionStore$BriefingPart> briefingParts, Account account) {
    // Filtering copies the list, so later changes to the caller's list do not reach this object.
    sortedBriefingParts =
        new ArrayList<>(Collections2.filter(briefingParts, Predicates$ObjectPredicate.NOT_NULL));

    Preferences prefs = NSInject.get(Preferences.class);
    ViewedCardsHelper helper = new ViewedCardsHelper(prefs.getRecentlyViewedCards(account));

    // Figure out if this is the first "morning" briefing.
    AppVisibilityUtilShim appVisibilityUtilShim = NSInject.get(AppVisibilityUtilShim.class);
    long lastVisit = AppVisibilityUtilShim.lastEnteredForegroundTime;
    // Seen time of the last card viewed before the last foreground entry, or null when there is
    // none; a null makes the part count as a morning briefing below.
    Long lastRequestedCard = helper.getSeenTimeForLastViewedCardBefore(lastVisit);

    // Latest part that has results.
    AdaptiveBriefingCollectionStore$BriefingPart latestBriefing =
        (AdaptiveBriefingCollectionStore$BriefingPart)
            Iterables.getLast$ar$ds(Iterables.filter(sortedBriefingParts, NonZeroResultsPredicate.INSTANCE));
    AndroidWrappers$SystemClockWrapper clock = NSInject.get(AndroidWrappers$SystemClockWrapper.class);
    long cutoff = AdaptiveBriefingUtils.getMorningBriefingCutoffTime$ar$ds();
    boolean isMorningBriefing;
    // With no part holding results, for example an empty index or only zero-count parts, the
    // briefing is treated as a morning briefing.
    if (latestBriefing == null) {
      isMorningBriefing = true;
    } else {
      // An unknown enum number maps to null and is treated as UNKNOWN, which is never
      // FIRST_OF_DAY.
      DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType briefingType =
          DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.forNumber(
              latestBriefing.metadata.briefingType_);
      if (briefingType == null) {
        briefingType = DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.UNKNOWN;
      }
      // Example in millis: cutoff 1000, now 1500, last card seen at 900 gives true because the
      // card predates the cutoff; seen at 1200 gives false unless the part is FIRST_OF_DAY.
      isMorningBriefing =
          briefingType == DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.FIRST_OF_DAY
              // No viewed card, or none since the morning cutoff.
              || (lastRequestedCard == null)
              || (System.currentTimeMillis() >= cutoff && lastRequestedCard < cutoff);
    }
    this.isMorningOrFirstBriefing = isMorningBriefing;
  }

  /**
   * Concatenates a short summary of each collection part in the order they are sorted. Used for
   * debugging.
   */
  public String createDebugSummary() {
    String partsSummary = "";
    // The list is never null after construction, so only the empty case reaches this message in
    // practice.
    if (sortedBriefingParts == null || sortedBriefingParts.isEmpty()) {
      partsSummary = "\n Empty or null collection metadata.";
    } else {
      for (AdaptiveBriefingCollectionStore$BriefingPart part : sortedBriefingParts) {
        Long requestStartTimeMillis = null;
        // Reads the "start" query parameter from the part's stored id; a missing parameter makes
        // Long.parseLong throw, leaving the start time null, which prints as "[none]".
        try {
          DotsClient$StoredProtoMetadata storedProtoMetadata = part.metadata.storedProtoMetadata_;
          if (storedProtoMetadata == null) {
            storedProtoMetadata = DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE;
          }
          String apiUrl = storedProtoMetadata.id_;
          String requestStartTime = Uri.parse(apiUrl).getQueryParameter("start");
          requestStartTimeMillis = Long.parseLong(requestStartTime);
        } catch (Exception ignored) {
        }
        DotsClient$StoredProtoMetadata storedProtoMetadata = part.metadata.storedProtoMetadata_;
        if (storedProtoMetadata == null) {
          storedProtoMetadata = DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE;
        }
        DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType briefingType =
            DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.forNumber(
                part.metadata.briefingType_);
        if (briefingType == null) {
          briefingType = DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.UNKNOWN;
        }
        // Numbers are 1-based. indexOf returns the first equal part and parts compare by metadata
        // only, so two parts with equal metadata show the same number.
        partsSummary +=
            String.format(
                "%s: %s\n\n",
                sortedBriefingParts.indexOf(part) + 1,
                String.format(
                    "Count: %s \n"
                        + "Start: %s | End: %s | Type: %s | Prefetch %s | Written to disk: %s | ID: %s",
                    !part.isValid()
                        ? "invalid"
                        : !part.isEmpty() ? Integer.valueOf(part.metadata.numResults_) : "empty",
                    AdaptiveBriefingCollectionStore.formatTimeForDebug(requestStartTimeMillis),
                    AdaptiveBriefingCollectionStore.formatTimeForDebug(storedProtoMetadata.writeTime_),
                    briefingType,
                    part.metadata.isPrefetch_,
                    part.blobMetadata != null
                        ? AdaptiveBriefingCollectionStore.formatTimeForDebug(part.blobMetadata.writeTime_)
                        : "[n/a]",
                    storedProtoMetadata.id_));
      }
    }
    return partsSummary;
  }

  /**
   * Returns the write time of the first part in the list, which is the earliest when sorted
   * ascending by WriteTimeComparator, or 0 for an empty list.
   */
  public long getLastResponseWriteTime() {
    if (!sortedBriefingParts.isEmpty() && sortedBriefingParts.get(0) != null) {
      DotsClient$StoredProtoMetadata storedProtoMetadata = sortedBriefingParts.get(0).metadata.storedProtoMetadata_;
      return (storedProtoMetadata == null
              ? DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE
              : storedProtoMetadata)
          .writeTime_;
    }
    return 0;
  }

  @Override
  public String toString() {
    // Gives logging the same multi-line summary that createDebugSummary builds.
    return createDebugSummary();
  }
}
