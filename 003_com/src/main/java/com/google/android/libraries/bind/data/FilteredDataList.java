package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.async.Queues;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a source list passed through a {@link Filter}. It follows the source while it is
 * observed itself. Rows the filter may change are copies; the others are the source's own rows.
 * Read-write behaviour types: 0 list only, 1 the items makeWritable picks, 2 every item.
 */
public class FilteredDataList extends DataList {
  public final DataList sourceList;
  public final Filter filter;

  private final DataObserver sourceObserver = new DataObserver() {
    @Override
    public void onDataChanged(DataChange dataChange) {
      invalidateData();
    }
  };

  public FilteredDataList(DataList sourceList, Filter filter) {
    this(sourceList, filter, sourceList.equalityFields, sourceList.primaryKey, false);
  }

  public FilteredDataList(DataList sourceList, Filter filter, int[] equalityFields, int primaryKey,
      boolean autoRefresh) {
    super(primaryKey);
    this.sourceList = sourceList;
    this.filter = filter;
    this.equalityFields = equalityFields;
    if (filter != null) {
      filter.onNewDataList(this);
    }
    if (autoRefresh) {
      startAutoRefresh();
    }
  }

  @Override
  protected void onRegisterForInvalidation() {
    sourceList.registerDataObserver(sourceObserver);
  }

  @Override
  protected void onUnregisterForInvalidation() {
    sourceList.unregisterDataObserver(sourceObserver);
    // Source changes are missed from now on.
    dataDirty = true;
  }

  @Override
  protected RefreshTask makeRefreshTask(int version) {
    Queue queue = filter == null ? Queues.BIND_IMMEDIATE : filter.executor();
    return new FilterRefreshTask(queue, filter, sourceList);
  }

  /** Filters the source's rows of the moment it was made. */
  protected class FilterRefreshTask extends RefreshTask {
    protected final Filter filter;
    protected final DataList sourceList;
    protected final Snapshot sourceSnapshot;
    /** Set once getFreshData has filtered, so that onPostExecute runs the post-filter step. */
    private volatile boolean filtered;

    public FilterRefreshTask(Queue queue, Filter filter, DataList sourceList) {
      super(FilteredDataList.this, queue);
      this.filter = filter;
      this.sourceList = sourceList;
      this.sourceSnapshot = sourceList.getSnapshot();
    }

    /** The rows to filter, or null while there are none to filter yet. */
    protected List getSourceData() throws DataException {
      if (sourceSnapshot.hasException()) {
        throw sourceSnapshot.exception;
      }
      if (sourceSnapshot.isInvalid() && (filter == null || !filter.allowInvalidSourceList())) {
        return null;
      }
      return new ArrayList<>(sourceSnapshot.list);
    }

    @Override
    protected List<Data> getFreshData() throws DataException {
      @SuppressWarnings("unchecked")
      List<Data> source = getSourceData();
      if (source == null) {
        return null;
      }
      if (filter == null) {
        return source;
      }
      int behavior = filter.getReadWriteBehaviorType();
      List<Data> rows = new ArrayList<>(source.size());
      for (Data row : source) {
        // A filter that may change every row loads (and may write to) the row's copy.
        if (behavior == 2) {
          row = row.copy();
        }
        if (!filter.load$ar$ds(row)) {
          continue;
        }
        if (behavior == 2 || (behavior == 1 && filter.makeWritable$ar$ds(row))) {
          row = filter.transform$ar$ds(behavior == 2 ? row : row.copy());
        }
        if (row != null) {
          rows.add(row);
        }
      }
      List<Data> result = filter.transform(rows, this);
      filtered = true;
      return result;
    }

    /**
     * The filter's pre-filter step runs on the main thread, as the source's snapshot is taken (the
     * library snapshot the magazine and warm welcome filters read is the main thread's).
     */
    @Override
    protected void onPreExecute() {
      if (filter != null) {
        filter.onPreFilter(this);
      }
    }

    /** The filter's post-filter step runs on the main thread (NestedListFilter's subscriptions need it). */
    @Override
    protected void onPostExecute() {
      if (filtered) {
        filter.onPostFilter(this);
      }
    }
  }
}
