/*
 * Invalidates a collection data list by calling update with null data and DataChange.INVALIDATION,
 * so the call can be posted or deferred.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import com.google.android.libraries.bind.data.DataChange;
import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;

public final class InvalidateDataListRunnable implements Runnable {
  private final BaseCollectionDataList list;

  public InvalidateDataListRunnable(BaseCollectionDataList list) {
    this.list = list;
  }

  @Override
  public final void run() {
    list.update(null, DataChange.INVALIDATION);
  }
}
