package com.google.apps.dots.android.modules.widgets.infeedmutator;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.apps.dots.android.modules.async.Queues;

/**
 * Base of the in-feed mutators' merge filters (the fireball and the facet selector): a filter on a
 * feed's list (its {@link #baseList}) that merges another list's rows into it. Written from its
 * subclasses: they register {@link #supplementalDataListObserver} on the list they merge in, and a
 * change there filters the feed's list again. Subclasses pick their own rows through
 * {@code isWritable$ar$ds} (Java) or {@code isWritable} (Kotlin).
 */
public abstract class InFeedMutatorMergeFilter extends InvalidatingFilter {
  /** The list this filter is attached to; null until it is attached. */
  public DataList baseList;

  /** Filters {@link #baseList} again whenever a merged-in list changes. */
  public final DataObserver supplementalDataListObserver =
      new DataObserver() {
        @Override
        public void onDataChanged(DataChange change) {
          invalidate();
        }
      };

  protected InFeedMutatorMergeFilter() {
    super(Queues.BIND_IMMEDIATE, BaseFilter.LIST_AND_SPECIFIC_ITEMS);
  }

  @Override
  public void onNewDataList(DataList dataList) {
    super.onNewDataList(dataList);
    baseList = dataList;
  }

  @Override
  public boolean isWritable$ar$ds(Data data) {
    return isWritable(data);
  }

  /** The rows this filter changes; none unless a subclass says otherwise. */
  public boolean isWritable(Data data) {
    return false;
  }
}
