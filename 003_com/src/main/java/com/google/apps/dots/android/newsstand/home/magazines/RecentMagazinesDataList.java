package com.google.apps.dots.android.newsstand.home.magazines;

import android.database.DataSetObserver;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FilteredDataList;
import com.google.apps.dots.android.newsstand.sync.PinnedList;

/**
 * Derived list of the apps to show in the recent magazines list, filtered from the source list.
 * This list listens to the data in pinnedList and recentlyReadList, and invalidates whenever
 * either one of them changes.
 */
public class RecentMagazinesDataList extends FilteredDataList {

  private final DataList pinnedList;
  private final DataSetObserver pinnedListObserver;
  private final DataList recentlyReadList;
  private final DataSetObserver recentlyReadListObserver;

  public RecentMagazinesDataList(DataList sourceList, DataList pinnedList, DataList recentlyReadList) {
    super(sourceList, new RecentMagazinesFilter());
    this.pinnedList = pinnedList.deriveList(new int[]{PinnedList.DK_LAST_SYNCED, PinnedList.DK_EDITION});
    this.pinnedListObserver = new DataSetObserver() {
      @Override
      public void onChanged() {
        RecentMagazinesDataList.this.invalidateData();
      }
    };
    this.recentlyReadList = recentlyReadList;
    this.recentlyReadListObserver = new DataSetObserver() {
      @Override
      public void onChanged() {
        RecentMagazinesDataList.this.invalidateData();
      }
    };
  }

  @Override
  protected void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    pinnedList.registerDataSetObserver(pinnedListObserver);
    recentlyReadList.registerDataSetObserver(recentlyReadListObserver);
  }

  @Override
  protected void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    pinnedList.unregisterDataSetObserver(pinnedListObserver);
    recentlyReadList.unregisterDataSetObserver(recentlyReadListObserver);
  }
}
