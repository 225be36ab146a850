package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;

import java.util.List;

/** Rows merged from several lists by a {@link MergeFilter}; follows them while it is observed. */
public class MergeList extends DataList implements MergeListNames {
  /** Merges the snapshots of the lists, in the order the lists were given. */
  public abstract static class MergeFilter {
    /** When set, nothing is merged until every list has loaded. */
    public final boolean requiresAllLoaded;

    protected MergeFilter(boolean requiresAllLoaded) {
      this.requiresAllLoaded = requiresAllLoaded;
    }

    /** The merged rows, or null for none yet. */
    public abstract List<Data> apply(Snapshot[] snapshots) throws DataException;
  }

  /** Merges the snapshots the lists had when the task was made. */
  public static class MergeListRefreshTask extends RefreshTask {
    private final MergeList mergeList;
    private final Snapshot[] snapshots;

    public MergeListRefreshTask(MergeList mergeList, DataList list, Queue queue,
        Snapshot[] snapshots) {
      super(list, queue);
      this.mergeList = mergeList;
      this.snapshots = snapshots;
    }

    @Override
    protected List<Data> getFreshData() throws DataException {
      if (mergeList.filter.requiresAllLoaded) {
        for (Snapshot snapshot : snapshots) {
          if (snapshot.isInvalid()) {
            return null;
          }
        }
      }
      return mergeList.filter.apply(snapshots);
    }
  }

  protected final DataList[] lists;
  protected final MergeFilter filter;
  protected final Queue queue;

  private final DataObserver sourceObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange dataChange) {
      invalidateData();
    }
  };

  public MergeList(int primaryKey, int[] equalityFields, MergeFilter filter, Queue queue,
      DataList... lists) {
    super(primaryKey);
    this.equalityFields = equalityFields;
    this.filter = filter;
    this.queue = queue;
    this.lists = lists;
  }

  /** A merge list whose rows have no equality fields of their own. */
  public MergeList(int primaryKey, MergeFilter filter, Queue queue, DataList... lists) {
    this(primaryKey, null, filter, queue, lists);
  }

  /** Whether the lists are followed; a subclass may start following them when it is made. */
  private boolean followingLists;

  @Override
  protected void onRegisterForInvalidation() {
    if (followingLists) {
      return;
    }
    followingLists = true;
    for (DataList list : lists) {
      list.registerDataObserver(sourceObserver);
    }
  }

  @Override
  protected void onUnregisterForInvalidation() {
    if (!followingLists) {
      return;
    }
    followingLists = false;
    for (DataList list : lists) {
      list.unregisterDataObserver(sourceObserver);
    }
    dataDirty = true;
  }

  @Override
  protected RefreshTask makeRefreshTask(int version) {
    Snapshot[] snapshots = new Snapshot[lists.length];
    for (int i = 0; i < lists.length; i++) {
      snapshots[i] = lists[i].getSnapshot();
    }
    return makeMergeListRefreshTask(snapshots);
  }

  /** The task that merges the given snapshots; subclasses may collect more while merging. */
  protected MergeListRefreshTask makeMergeListRefreshTask(Snapshot[] snapshots) {
    return new MergeListRefreshTask(this, this, queue, snapshots);
  }
}
