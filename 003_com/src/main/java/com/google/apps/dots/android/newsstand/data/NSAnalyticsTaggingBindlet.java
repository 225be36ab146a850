/*
 * Bindlet for NSBoundHelper that, on each data update, refreshes the card view's analytics tag
 * from the bound data, passing along the sync-path requirement fixed at construction.
 */
package com.google.apps.dots.android.newsstand.data;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.analytics2.A2TaggingUtil;

public final class NSAnalyticsTaggingBindlet implements NSBoundHelper.NSBoundHelperBindlet {
  private final A2TaggingUtil.SyncPathRequirement requiresSyncPathForA2Tagging;
  public NSAnalyticsTaggingBindlet(A2TaggingUtil.SyncPathRequirement requiresSyncPathForA2Tagging) {
    this.requiresSyncPathForA2Tagging = requiresSyncPathForA2Tagging;
  }

  @Override
  public void updateBoundData(Data boundData, View view) {
    A2TaggingUtil.updateCardA2Tag(boundData, view, requiresSyncPathForA2Tagging);
  }
}
