/*
 * Merges the library list and the magazines subscriptions list into one data list keyed by the
 * edition key. The filter places the library rows before the magazine rows, and merging runs on
 * the cpu queue. Each refresh uses a custom task that also rebuilds four public lookup sets on
 * this list.
 */
package com.google.apps.dots.android.newsstand.home.library.news;

import com.google.android.libraries.bind.data.MergeList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.newsstand.home.library.magazines.MagazinesSubscriptionsList;
import com.google.common.collect.Sets;

import java.util.Set;

public final class CombinedSubscriptionsList extends MergeList implements DataSource {
  /**
   * These start as empty mutable sets so they can be queried before the first refresh finishes;
   * every refresh replaces them with immutable sets.
   */
  public Set subscribedEditionSet;
  public Set unarchivedMagazineSummarySet;
  public Set purchasedEditionSet;
  public Set archivedEditionSet;

  public CombinedSubscriptionsList(LibraryV4List libraryV4List,
      MagazinesSubscriptionsList magazinesSubscriptionsList) {
    super(ApplicationList.DK_EDITION.key, new CombinedSubscriptionsList$1(), Queues.cpu(),
        libraryV4List, magazinesSubscriptionsList);
    this.subscribedEditionSet = Sets.newHashSet();
    this.unarchivedMagazineSummarySet = Sets.newHashSet();
    this.purchasedEditionSet = Sets.newHashSet();
    this.archivedEditionSet = Sets.newHashSet();
    onRegisterForInvalidation();
  }

  @Override
  protected final MergeListRefreshTask makeMergeListRefreshTask(Snapshot[] snapshotArr) {
    // This list is passed both as the owner and as the data list, so the task writes its built
    // sets back into these fields.
    return new CombinedSubscriptionsList$CombinedSubscriptionsListRefreshTask(this, this, this.queue, snapshotArr);
  }
}
