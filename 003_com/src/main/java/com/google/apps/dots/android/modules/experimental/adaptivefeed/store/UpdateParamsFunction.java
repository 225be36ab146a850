/*
 * Decides from the stored index and the account's viewed cards whether a fresh briefing request is
 * due, and returns null when it is not. It counts unseen results, enforces at least one minute
 * between briefings and picks FIRST_OF_DAY or CATCH_UP. It chooses a start time from the latest
 * briefing, the first part with data and the last viewed card. FreshenRequestFunction consumes the
 * resulting params.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.ViewedCardsHelper;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata;
import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType;
import com.google.apps.dots.proto.DotsClient$StoredProtoMetadata;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.util.concurrent.TimeUnit;

/**
 * Decides whether a fresh briefing is needed and builds the parameters of its request, or returns
 * null when none is needed.
 */
public final class UpdateParamsFunction
    implements Function<DotsClient$MergedCollectionStorageIndex, UpdateRequestParams> {
  private final AdaptiveBriefingCollectionStore store;
  private final AsyncToken token;
  private final AdaptiveBriefingStoreRequest request;

  public UpdateParamsFunction(
      AdaptiveBriefingCollectionStore store, AsyncToken token, AdaptiveBriefingStoreRequest request) {
    this.store = store;
    this.token = token;
    this.request = request;
  }

  @Override
  public UpdateRequestParams apply(DotsClient$MergedCollectionStorageIndex mergedIndex) {
    // Check whether new briefings are necessary.
    ViewedCardsHelper helper = new ViewedCardsHelper(store.prefs.getRecentlyViewedCards(token.account));
    // Null when no card has been viewed, in which case every part with results is counted below.
    Long lastViewedTimestamp = helper.getSeenTimeForLastViewedCardBefore(System.currentTimeMillis());

    // Count the results of parts written after the last viewed card.
    int numContentBeforeLastViewedCard = 0;
    // Example: parts written at 100 with 3 results and at 300 with 2, with the last card viewed at
    // 200, give a count of 2.
    for (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata partMetadata :
        mergedIndex.collectionMetadata_) {
      if (partMetadata.numResults_ > 0) {
        DotsClient$StoredProtoMetadata storedProtoMetadata = partMetadata.storedProtoMetadata_;
        if (storedProtoMetadata == null) {
          storedProtoMetadata = DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE;
        }
        if (lastViewedTimestamp != null && storedProtoMetadata.writeTime_ <= lastViewedTimestamp) {
          continue;
        }
        numContentBeforeLastViewedCard += partMetadata.numResults_;
      }
    }

    // Get the latest briefing time.
    Long latestBriefingStart = MergedCollectionStorageIndexHelper.unbox_getMostRecentPartDownloadTime(mergedIndex);

    // Non-prefetch requests always reach the time check; prefetch requests reach it only when at
    // most 2 unseen results remain. For example, a prefetch with 3 unseen results returns null.
    if (!request.isPrefetch() || numContentBeforeLastViewedCard <= 2) {
      // A previous briefing that started 30 seconds ago yields null; one that started 60 seconds
      // or more ago allows a new request.
      if (latestBriefingStart == null
          || (System.currentTimeMillis() - latestBriefingStart
              >= TimeUnit.MINUTES.toMillis(1L))) {
        // Write time of the first part that has data.
        Long lastDataTime = null;
        DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata dataPart =
            (DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata)
                Iterables.find$ar$ds$72466d31_0(
                    mergedIndex.collectionMetadata_,
                    MergedCollectionStorageIndexHelper$$Lambda$0.$instance);
        // Without such a part, lastDataTime stays null and the request below gets no start time.
        if (dataPart != null) {
          DotsClient$StoredProtoMetadata storedProtoMetadata = dataPart.storedProtoMetadata_;
          if (storedProtoMetadata == null) {
            storedProtoMetadata = DotsClient$StoredProtoMetadata.DEFAULT_INSTANCE;
          }
          lastDataTime = storedProtoMetadata.writeTime_;
        }

        // A null latest start means the index has no previous briefing, so the request is the
        // first of the day.
        DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType briefingType =
            latestBriefingStart == null
                ? DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.FIRST_OF_DAY
                : DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType.CATCH_UP;
        long startTime;
        // Without a previous part or data time, the request has no start time.
        if (latestBriefingStart != null && lastDataTime != null) {
          if (request.isPrefetch() || lastViewedTimestamp == null) {
            startTime = latestBriefingStart;
          } else {
            // Update back before or after the last card viewed.
            startTime =
                Math.min(
                    Math.max(lastDataTime, lastViewedTimestamp), latestBriefingStart);
          }
        } else {
          // FreshenRequestFunction omits the "start" parameter for -1.
          startTime = -1L;
        }
        return new AutoValue_UpdateRequestParams(request, briefingType, startTime);
      }
    }
    // A null result makes FreshenRequestFunction return a null part without fetching.
    return null;
  }

}
