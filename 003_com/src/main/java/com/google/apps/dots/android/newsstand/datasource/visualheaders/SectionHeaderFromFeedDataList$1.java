package com.google.apps.dots.android.newsstand.datasource.visualheaders;

import android.accounts.Account;

import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;

/**
 * The feed-backed section header list's refresh: the collection list's store refresh of the
 * current section's collection, at the given priority.
 */
final class SectionHeaderFromFeedDataList$1 extends BaseCollectionDataList.SyncRefreshTask {
  SectionHeaderFromFeedDataList$1(SectionHeaderFromFeedDataList list, Account account, int priority) {
    list.super(account, priority);
  }
}
