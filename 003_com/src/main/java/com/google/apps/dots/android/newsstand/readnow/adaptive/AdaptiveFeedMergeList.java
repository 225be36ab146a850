/*
 * Merges two lists into one: the adaptive briefing rows, followed by either the sectioned feed
 * rows or a loading row while the feed has nothing usable. The merge filter reruns on snapshots of
 * both source lists and drops rows whose primary key repeats. The merged list serves as both the
 * data list and the feed card list of an EditionCardList. Its reading list comes from a
 * CollectionReadingListHelper keyed on the same primary key.
 */
package com.google.apps.dots.android.newsstand.readnow.adaptive;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.MergeList;
import com.google.android.libraries.bind.data.MergeList$MergeFilter2;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.newsstand.datasource.CollectionReadingListHelper;

import java.util.ArrayList;
import java.util.List;

public final class AdaptiveFeedMergeList extends MergeList
    implements EditionCardList, DataSource {

  public AdaptiveFeedMergeList(
      Context context, int primaryKey, DataList adaptiveBriefingList, EditionCardList feedList) {
    super(primaryKey, null, new MergeList$MergeFilter2(false) {
          @Override
          public final List<Data> apply(Snapshot adaptiveBriefingSnapshot, Snapshot feedSnapshot)
              throws DataException {
            Data$Key key = Data.key(primaryKey);
            int i = AdaptiveFeedMergeList.noOp;
            // Only a briefing snapshot that is both invalid and carries an exception fails the
            // merge; an invalid snapshot without an exception yields a null result.
            if (adaptiveBriefingSnapshot.isInvalid() && adaptiveBriefingSnapshot.hasException()) {
              throw new DataException(adaptiveBriefingSnapshot.exception);
            }
            List<Data> result = null;
            if (!adaptiveBriefingSnapshot.isInvalid()) {
              // Copies the list so that appending to the result leaves the snapshot's own list
              // unchanged.
              result = new ArrayList<Data>(adaptiveBriefingSnapshot.list);
              // Show a loading row until the feed has usable data.
              if (feedSnapshot.isEmpty() || feedSnapshot.hasException()) {
                Data data = new Data();
                data.put(key, "_feed_loading");
                data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(
                    R.layout.loading_view_collection_placeholder));
                result.add(data);
              } else {
                result.addAll(feedSnapshot.list);
              }
              // Example: briefing rows keyed A, B and feed rows keyed B, C give A, B, B, C before
              // this call, and the repeated B is removed by it.
              DataListUtil.removeDuplicates(key, result);
            }
            return result;
          }
        }, Queues.BIND_IMMEDIATE, buildLists(adaptiveBriefingList, feedList));
    this.context = context;
    this.feedList = feedList;
    readingListHelper = new CollectionReadingListHelper(primaryKey);
  }

  public final DataList dataList() {
    return this;
  }

  /**
   * Both freshen forms do nothing on this list.
   */
  public final void freshenNowIfNeeded$ar$ds(boolean isUpdatingIndicatorNeeded,
      long freshnessHintMs, boolean fromRecentActivity) {
  }

  public final void freshenOnNextRequest(long freshnessHintMs, boolean dontReadCache) {
  }

  /** EditionCardList's form of freshenNowIfNeeded: nothing is freshened, so false. */
  @Override
  public final boolean freshenNowIfNeeded(boolean force, long millisDistant, boolean eagerSync) {
    freshenNowIfNeeded$ar$ds(force, millisDistant, eagerSync);
    return false;
  }

  /** EditionCardList's form of freshenOnNextRequest. */
  @Override
  public final void freshenOnNextRequest$ar$ds(long freshnessHintMs) {
    freshenOnNextRequest(freshnessHintMs, false);
  }

  /** The reading list of the merged rows, for no particular page. */
  @Override
  public final DataList readingList$ar$ds() {
    return readingList(null);
  }

  public final DataList getFeedCardList() {
    return this;
  }

  /**
   * The debug id is the feed list's, so this merged list reports as the feed.
   */
  public final String getDebugId() {
    return feedList.getDebugId();
  }

  /**
   * Zero, because this list tracks no refresh time.
   */
  public final long getLastRefreshTime() {
    return 0L;
  }

  public final DataList readingList(PageIdentifier pageId) {
    return readingListHelper.getReadingList(this, context, pageId);
  }

  private final Context context;
  private final EditionCardList feedList;
  private final CollectionReadingListHelper readingListHelper;
  public static final int noOp = 0;

  /**
   * Order matters: the briefing list comes first and the feed second, matching the two snapshot
   * parameters of the filter. feedList must also be a DataList, or the cast throws
   * ClassCastException.
   */
  private static DataList[] buildLists(DataList adaptiveBriefingList, EditionCardList feedList) {
    // Throws if feedList is null.
    feedList.dataList();
    return new DataList[] { adaptiveBriefingList, (DataList) feedList };
  }
}
