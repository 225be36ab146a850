/*
 * Callback for a briefing fetch that invalidates the owning list whichever way the fetch ends, so
 * the list reloads from the store. A failure is first logged as a warning with its cause.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.store;

import com.google.apps.dots.android.modules.datasource.DataSourceBase$DataSourceResult;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;

public final class AdaptiveBriefingList$1 implements FutureCallback<DataSourceBase$DataSourceResult<AdaptiveBriefingCollectionStore$BriefingParts>> {
  final AdaptiveBriefingList adaptiveBriefingList;

  public AdaptiveBriefingList$1(AdaptiveBriefingList adaptiveBriefingList) {
    this.adaptiveBriefingList = adaptiveBriefingList;
  }

  @Override
  public void onSuccess(DataSourceBase$DataSourceResult<AdaptiveBriefingCollectionStore$BriefingParts> result) {
    // The result itself is ignored, because the refresh task reads merged data from the collection
    // store rather than from this result.
    adaptiveBriefingList.invalidateData();
  }

  @Override
  public void onFailure(Throwable t) {
    GoogleLogger$Api api = AdaptiveBriefingList.logger.atWarning();
    api.withCause(t);
    api.withInjectedLogSite("com/google/apps/dots/android/modules/experimental/adaptivefeed/store/AdaptiveBriefingList$1", "onFailure", 91, "AdaptiveBriefingList.java").log("Error loading fresh briefing part.");
    // Invalidating after a failure still lets the list redraw from whatever the cache holds.
    adaptiveBriefingList.invalidateData();
  }
}
