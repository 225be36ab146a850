package com.google.apps.dots.android.modules.nsbind.nested;

import com.google.android.libraries.bind.data.DataList;

import java.util.Collection;

/**
 * Retry of an inner list's error card: refreshes the inner lists whose last refresh failed (the
 * row's own list first), showing them as loading, so the outer list filters again.
 */
final class NestedListUtil$1 implements Runnable {
  private final DataList outerList;
  private final Collection innerLists;
  private final DataList failedList;

  NestedListUtil$1(DataList outerList, Collection innerLists, DataList failedList) {
    this.outerList = outerList;
    this.innerLists = innerLists;
    this.failedList = failedList;
  }

  @Override
  public final void run() {
    failedList.refreshIfFailed(true);
    for (Object innerList : innerLists) {
      if (innerList != failedList) {
        ((DataList) innerList).refreshIfFailed(true);
      }
    }
    if (outerList != null) {
      outerList.invalidateData();
    }
  }
}
