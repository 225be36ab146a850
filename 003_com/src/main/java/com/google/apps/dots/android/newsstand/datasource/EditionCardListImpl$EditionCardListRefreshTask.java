package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.datasource.collectiondatalist.BaseCollectionDataList;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;

/**
 * The refresh of an edition's card list: the collection's sync refresh, carrying the continuation
 * helper its card list visitor records the pass's continuation uris in.
 */
final class EditionCardListImpl$EditionCardListRefreshTask
    extends BaseCollectionDataList.SyncRefreshTask {
  final DataListContinuationHelper dataListContinuationHelper = new DataListContinuationHelper();

  EditionCardListImpl$EditionCardListRefreshTask(EditionCardListImpl list, int priority) {
    list.super(list.account, priority);
  }
}
