package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.apps.dots.proto.DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType;

/** What a briefing part update asks for: its store request, the part's type and when it began. */
abstract class UpdateRequestParams {
  abstract AdaptiveBriefingStoreRequest storeRequest();

  abstract DotsClient$MergedCollectionStorageIndex$StoredCollectionPartMetadata$BriefingType briefingType();

  abstract long requestStartTime();
}
