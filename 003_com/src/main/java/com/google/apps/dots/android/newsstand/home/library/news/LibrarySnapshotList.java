package com.google.apps.dots.android.newsstand.home.library.news;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.MergeList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

/**
 * The library list's rows, with the set of followed editions they make up: what a library
 * snapshot is taken from. The set is replaced as a whole at the end of each refresh, so a reader
 * holding an earlier set keeps a stable view; it is empty until the first refresh.
 */
public final class LibrarySnapshotList extends MergeList implements DataSource {
  public Set<Edition> subscribedEditionSet = ImmutableSet.of();

  public LibrarySnapshotList(LibraryV4List libraryV4List) {
    // The rows are the library list's own, once it has loaded.
    super(ApplicationList.DK_EDITION.key, new MergeList.MergeFilter(true) {
      @Override
      public List<Data> apply(Snapshot[] snapshots) {
        return snapshots[0].list;
      }
    }, Queues.cpu(), libraryV4List);
  }

  @Override
  protected MergeListRefreshTask makeMergeListRefreshTask(Snapshot[] snapshots) {
    return new MergeListRefreshTask(this, this, queue, snapshots) {
      private final ImmutableSet.Builder<Edition> subscribed = ImmutableSet.builder();

      @Override
      protected List<Data> getFreshData() throws DataException {
        List<Data> rows = super.getFreshData();
        if (rows != null) {
          for (Data row : rows) {
            Edition edition = (Edition) row.get(ApplicationList.DK_EDITION);
            if (edition != null) {
              subscribed.add(edition);
            }
          }
        }
        return rows;
      }

      @Override
      protected void onPostExecute() {
        super.onPostExecute();
        subscribedEditionSet = subscribed.build();
      }
    };
  }
}
