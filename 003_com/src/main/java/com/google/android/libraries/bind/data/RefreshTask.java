package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.async.Queues;

import java.util.List;

/**
 * Loads fresh rows for a {@link DataList} on a queue. onPreExecute runs on the main thread before
 * the task is queued; getFreshData runs on the queue; the list then takes the result on the main
 * thread, where onPostExecute follows. A cancelled task, or one the list no longer waits for,
 * changes nothing.
 */
public abstract class RefreshTask implements Runnable {
  protected final DataList dataList;
  public final Queue queue;
  public final int priority;
  private volatile boolean cancelled;

  public RefreshTask(DataList dataList, Queue queue) {
    this(dataList, queue, 0);
  }

  public RefreshTask(DataList dataList, Queue queue, int priority) {
    this.dataList = dataList;
    this.queue = queue == null ? Queues.BIND_IMMEDIATE : queue;
    this.priority = priority;
  }

  /** The new rows, or null to leave the list as it is. */
  protected abstract List<Data> getFreshData() throws DataException;

  protected void onPreExecute() {
  }

  protected void onPostExecute() {
  }

  public void cancel() {
    cancelled = true;
  }

  /**
   * Whether this task, still running, stands for a refresh of the given priority that an
   * invalidation asks for; by default none does.
   */
  public boolean swallowInvalidation(int newRefreshTaskPriority) {
    return false;
  }

  public final boolean isCancelled() {
    return cancelled;
  }

  /** The change the new snapshot makes to the list's current one. */
  protected DataChange makeDataChange(Snapshot oldSnapshot, Snapshot newSnapshot) {
    if (newSnapshot.hasException()) {
      return new DataChange(newSnapshot.exception);
    }
    return DataChange.computeDataChange(dataList, oldSnapshot, newSnapshot, dataList.equalityFields());
  }

  @Override
  public void run() {
    if (cancelled) {
      return;
    }
    Snapshot snapshot;
    try {
      List<Data> freshData = getFreshData();
      snapshot = freshData == null ? null : new Snapshot(dataList.primaryKey, freshData);
    } catch (DataException e) {
      snapshot = new Snapshot(dataList.primaryKey, e);
    } catch (RuntimeException e) {
      DataList.LOGD.e(e, "Refresh of %s failed", dataList);
      snapshot = new Snapshot(dataList.primaryKey, new DataException(e));
    }
    final Snapshot result = snapshot;
    AsyncUtil.mainThreadExecutor.execute(() -> dataList.onRefreshFinished(this, result));
  }

  final void finishOnMainThread(Snapshot snapshot) {
    if (snapshot != null) {
      DataChange change = makeDataChange(dataList.getSnapshot(), snapshot);
      if (change != null) {
        dataList.update(snapshot, change);
      } else {
        // Nothing a view shows changed, but the refresh still succeeded.
        dataList.notifyRefreshSuccess();
      }
    }
    onPostExecute();
  }
}
