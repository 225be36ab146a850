/*
 * Supplies the rows that the RefreshTask puts into the given data list when the task runs on the
 * given queue. The rows come from ActivityHistoryTabList's static builder, which is the same step
 * the tab list uses to build them.
 */
package com.google.apps.dots.android.newsstand.social;

import android.accounts.Account;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;

import java.util.List;

/** The tab list's refresh: the same fixed rows, built again on the given queue. */
final class ActivityHistoryTabList$1 extends RefreshTask {
  private final ActivityHistoryTabList tabList;
  private final Account account;

  ActivityHistoryTabList$1(ActivityHistoryTabList tabList, Account account, DataList dataList,
      Queue queue) {
    super(dataList, queue);
    this.tabList = tabList;
    this.account = account;
  }

  @Override
  protected final List getFreshData() {
    // The builder is static and takes no arguments, so every refresh builds its rows the same way,
    // whichever tab list started it.
    return ActivityHistoryTabList.buildActivityHistoryTabListData$ar$ds();
  }
}
