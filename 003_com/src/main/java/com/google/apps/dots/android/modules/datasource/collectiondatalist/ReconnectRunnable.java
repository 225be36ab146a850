/*
 * On a connectivity change, asks the list to refresh a failed load, but only if the list allows
 * refresh after reconnect and its last refresh failed with an offline error.
 */
package com.google.apps.dots.android.modules.datasource.collectiondatalist;

import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;

final class ReconnectRunnable implements Runnable {
  private final BaseCollectionDataList dataList;

  public ReconnectRunnable(BaseCollectionDataList dataList) {
    this.dataList = dataList;
  }

  @Override
  public final void run() {
    if (dataList.isRefreshAfterReconnectAllowed() && ExceptionUtil.isOfflineError(dataList.lastRefreshException())) {
      dataList.refreshIfFailed(true);
    }
  }
}
