package com.google.apps.dots.android.modules.datasource.filter;

import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;

import java.util.List;

/**
 * This filter outputs the preloadingList content instead of the sourceList content when the
 * sourceList is empty and the preloadingList is populated.
 *
 * <p>If the sourceList list is empty and the preloadingList list is empty as well, the filter
 * outputs a null (for pending) list allowing the client to show a pending state instead of the
 * content of the preloadingList.
 */
public final class PreloadingListFilter extends BaseListLevelOnlyFilter {

  public DataList sourceList;
  private final DataList preloadingList;

  public PreloadingListFilter(DataList preloadingList) {
    super(Queues.BIND_IMMEDIATE);
    this.preloadingList = preloadingList;
  }

  @Override
  public final boolean allowInvalidSourceList() {
    return true;
  }

  /**
   * A refresh of the preloading list invalidates the source list, so transform reruns and can show
   * the new preloaded rows.
   */
  private final DataObserver refreshObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange change) {
      sourceList.invalidateData();
    }
  };

  @Override
  public final void onNewDataList(DataList dataList) {
    this.sourceList = dataList;
    // onNewDataList can run more than once, so this check keeps the observer from being registered
    // twice.
    if (!preloadingList.hasDataObserver(refreshObserver)) {
      preloadingList.registerDataObserver(refreshObserver);
    }
  }

  @Override
  public final List transform(List list, RefreshTask task) {
    if (list.isEmpty()) {
      // Preloaded rows are used only after that list has refreshed at least once and is non-empty;
      // otherwise null reports a pending state.
      if (preloadingList.hasRefreshedOnce() && !preloadingList.isEmpty()) {
        return preloadingList.getSnapshot().list;
      }
      return null;
    }
    // Once real rows arrive, preloading refreshes stop triggering source invalidation.
    preloadingList.unregisterDataObserver(refreshObserver);
    return list;
  }
}
