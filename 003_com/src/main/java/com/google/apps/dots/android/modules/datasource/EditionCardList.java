/*
 * Exposes an edition's cards as the list to show, the raw card list and a reading list for a page,
 * along with calls to freshen the data or request fresh data and the time of the last refresh.
 */
package com.google.apps.dots.android.modules.datasource;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;

/**
 * Interface for card lists of an edition, such as AdaptiveBriefingList.
 */
public interface EditionCardList {
  DataList dataList();

  DataList rawCardList();

  DataList readingList(PageIdentifier pageIdentifier);

  boolean freshenIfNeeded(boolean freshnessCheck, long minFreshness, boolean forceRefresh);

  void requestFreshOnNextRequest(long webLatency, boolean fresh);

  long getLastRefreshTime();
}
