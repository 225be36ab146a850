/*
 * Orders magazine tiles newest first by a recentness value for each title. onPreFilter must run
 * before transform. It loads the user's pinned and recently read lists and records, for each
 * magazine app id, the latest last-synced or last-read time in a map that getRecentness reads
 * without a null check. getRecentness combines that map with each item's publication date and app
 * update time. transform then buckets items by that value in a descending multimap and flattens it
 * into a new list.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;
import com.google.common.collect.TreeMultimap;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$Pinned;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem;
import com.google.apps.dots.proto.DotsClient$RecentlyRead;
import com.google.apps.dots.proto.DotsClient$RecentlyRead$RecentlyReadItem;

/**
 * Utility class that sorts a list of magazines in descending order by recentness, then by arbitrary (hash-based)
 * ordering.
 */
public class RecentMagazinesFilter extends MagazineTileFilter {

  /**
   * Replaced as a whole map on each pre-filter pass. Being volatile, a transform running on
   * another thread sees the finished map.
   */
  private volatile Map<String, Long> recentnessTimestamps;

  @Override
  public void onPreFilter(RefreshTask refreshTask) {
    // Gather last-read and last-synced timestamps.
    Map<String, Long> timestamps = Maps.newHashMap();
    DotsClient$Pinned pinned = NSDepend.pinner().loadPinned(AsyncScope.user().account());
    // Pinned items go first and are stored without comparison, so for two pinned items with the
    // same app id the later one in the list wins, not the larger.
    for (DotsClient$Pinned$PinnedItem pinnedItem : (List<DotsClient$Pinned$PinnedItem>) pinned.item_) {
      if (pinnedItem.hasLastSynced()) {
        // A missing edition falls back to the default instance, so the type check below never sees
        // null.
        DotsClient$EditionProto edition = (pinnedItem.edition_ == null ? DotsClient$EditionProto.DEFAULT_INSTANCE : pinnedItem.edition_);
        // Edition type 5 is a magazine.
        if (edition.type_ == 5) {
          String appId = edition.getMagazine().getAppId();
          timestamps.put(appId, pinnedItem.lastSynced_);
        }
      }
    }
    DotsClient$RecentlyRead recentlyRead = NSDepend.recentlyReadHelper().loadRecentlyRead(AsyncScope.user().account());
    for (DotsClient$RecentlyRead$RecentlyReadItem recentlyReadItem : (List<DotsClient$RecentlyRead$RecentlyReadItem>) recentlyRead.item_) {
      if (recentlyReadItem.hasLastRead()) {
        DotsClient$EditionProto edition = (recentlyReadItem.edition_ == null ? DotsClient$EditionProto.DEFAULT_INSTANCE : recentlyReadItem.edition_);
        if (edition.type_ == 5) {
          String appId = edition.getMagazine().getAppId();
          // Keeps the larger of the pinned and read times: synced 500 then read 700 gives 700,
          // while a read of 300 leaves 500.
          if (!timestamps.containsKey(appId) || recentlyReadItem.lastRead_ > timestamps.get(appId)) {
            timestamps.put(appId, recentlyReadItem.lastRead_);
          }
        }
      }
    }
    recentnessTimestamps = timestamps;
  }

  private Long getRecentness(Data data) {
    // Use the issue publication date, but prefer the magazine update time if it's earlier or the date is missing.
    long recentness = data.getAsLong(ApplicationList.DK_PUBLICATION_DATE);
    DotsShared$ApplicationSummary appSummary = (DotsShared$ApplicationSummary) data.get(ApplicationList.DK_APP_SUMMARY);
    // Example: publication date 1000 with update time 800 gives 800. A publication date of 0 takes
    // the update time even when that is also 0.
    if (recentness == 0 || (appSummary.getUpdateTime() > 0 && appSummary.getUpdateTime() < recentness)) {
      recentness = appSummary.getUpdateTime();
    }
    // Prefer the last-read or last-synced timestamp, if later.
    String appId = data.getAsString(ApplicationList.DK_APP_ID);
    Long overrideTimestamp = recentnessTimestamps.get(appId);
    // The user timestamp wins only if it is strictly later: a stored 900 lifts 800 to 900, while a
    // stored 800 changes nothing.
    if (overrideTimestamp != null && overrideTimestamp > recentness) {
      recentness = overrideTimestamp;
    }
    return recentness;
  }

  @Override
  public List<Data> transform(List<Data> inputDataList, RefreshTask token) {
    // Most recent items first; items with equal recentness are ordered arbitrarily.
    TreeMultimap<Long, Data> sortingMap =
        TreeMultimap.create(new Comparator<Long>() {
          @Override
          public int compare(Long lhs, Long rhs) {
            return rhs.compareTo(lhs);
          }
        }, Ordering.arbitrary());
    for (int i = 0; i < inputDataList.size(); i++) {
      Data inputData = inputDataList.get(i);
      Long recentness = getRecentness(inputData);
      sortingMap.put(recentness, inputData);
    }
    List<Data> outputDataList = Lists.newArrayListWithExpectedSize(inputDataList.size());
    // entries() walks keys in descending order and each key's values in their arbitrary order, so
    // ties come out in no meaningful order.
    for (Map.Entry<Long, Data> entry : sortingMap.entries()) {
      outputDataList.add(entry.getValue());
    }
    return outputDataList;
  }
}
