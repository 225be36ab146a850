/*
 * Handles a click that refreshes the Read Now feed for the current account and reports completion
 * with the summary's feed-refreshed snackbar text.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsShared$LucidInterestPickerSummary;

final class RefreshReadNowClickListener extends SafeOnClickListener {
  private final DotsShared$LucidInterestPickerSummary summary;

  public RefreshReadNowClickListener(DotsShared$LucidInterestPickerSummary summary) {
    this.summary = summary;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    NSActivity nSActivity = (NSActivity) activity;
    // The data sources cache is scoped to the global current account, so the list refreshed here
    // is that account's Read Now list.
    DataSourcesCache dataSourcesCache = NSInject.get(NSInject.get(Preferences.class).global().getCurrentAccount(), DataSourcesCache.class);
    DataSource dataSource = dataSourcesCache.readNowList(true);
    // The cast requires the Read Now source to be a BaseCollectionDataList, and the earlier cast
    // requires an NSActivity host; otherwise ClassCastException is thrown.
    LucidInterestPickerCard.refreshTab(summary.feedRefreshedSnackbarText_, nSActivity, (BaseCollectionDataList) dataSource, true);
  }
}
