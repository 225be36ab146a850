package com.google.apps.dots.android.modules.data;

import com.google.android.libraries.bind.data.DataList;

/**
 * The retry of a collection's error view: the adapter's list, whose last refresh failed,
 * refreshes again and shows as loading meanwhile.
 */
public final class CollectionDataAdapter$2 implements Runnable {
  private final CollectionDataAdapter adapter;

  public CollectionDataAdapter$2(CollectionDataAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void run() {
    DataList dataList = adapter.dataList;
    if (dataList != null) {
      dataList.refreshIfFailed(true);
    }
  }
}
