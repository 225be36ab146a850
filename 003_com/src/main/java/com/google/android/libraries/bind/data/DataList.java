package com.google.android.libraries.bind.data;

import android.database.DataSetObserver;

import com.google.android.libraries.bind.logging.Logd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An observable list of rows keyed by a primary key. The rows are a {@link Snapshot}; a list that
 * has not loaded yet holds its invalid snapshot. A list is registered for invalidation while it
 * has observers: then invalidateData refreshes it through the task of makeRefreshTask, as it does
 * always after startAutoRefresh. Observers are told of each update on the main thread.
 */
public class DataList implements DataListNames {
  public static final Logd LOGD = Logd.get(DataList.class);

  public final int primaryKey;
  /** The keys compared to tell whether a row changed; null compares whole rows. */
  public int[] equalityFields;

  /** The keys compared to tell whether a row changed (a list may give them by overriding this). */
  protected int[] equalityFields() {
    return equalityFields;
  }
  public final Snapshot invalidSnapshot;
  private volatile Snapshot snapshot;
  private final PriorityDataObservable observable = new PriorityDataObservable();
  private final List<DataList$DataListListener> listeners = new ArrayList<>();
  /** The data observers standing for the registered data set observers, by data set observer. */
  private final Map<DataSetObserver, DataObserver> dataSetObservers = new HashMap<>();
  public boolean registeredForInvalidation;
  public boolean dataDirty = true;
  private boolean autoRefresh;
  private RefreshTask refreshTask;
  private int version;
  /** The token a caller keeps on the list for the refresh it waits for; null when none is kept. */
  private Object refreshToken;

  public DataList(int primaryKey) {
    this.primaryKey = primaryKey;
    this.invalidSnapshot = new Snapshot(primaryKey);
    this.snapshot = invalidSnapshot;
  }

  public DataList(Data$Key<?> primaryKey) {
    this(primaryKey.key);
  }

  /** A list of fixed rows. */
  public DataList(int primaryKey, List<Data> rows) {
    this(primaryKey);
    update(new Snapshot(primaryKey, rows), DataChange.AFFECTS_PRIMARY_KEY);
  }

  /** A list of fixed rows, keyed by the key's id. */
  public DataList(Data$Key<?> primaryKey, List<Data> rows) {
    this(primaryKey.key, rows);
  }

  public final int primaryKey() {
    return primaryKey;
  }

  public Snapshot getSnapshot() {
    return snapshot;
  }

  public final int getCount() {
    return snapshot.getCount();
  }

  public final boolean isEmpty() {
    return snapshot.isEmpty();
  }

  public final Data getData(int position) {
    return snapshot.getData(position);
  }

  public final Object getItemId(int position) {
    return snapshot.getItemId(position);
  }

  public final int findPositionForId(Object id) {
    return snapshot.findPositionForId(id);
  }

  public final boolean hasRefreshedOnce() {
    return !snapshot.isInvalid();
  }

  public final DataException lastRefreshException() {
    return snapshot.exception;
  }

  public final boolean didLastRefreshFail() {
    return snapshot.hasException();
  }

  public final boolean isDirty() {
    return dataDirty;
  }

  /** The least detail its rows carry; bind lists carry full rows. */
  public int getMinimumDetailLevel() {
    return 0;
  }

  // Observers and registration.

  public final void registerDataObserver(DataObserver observer) {
    observable.add(observer);
    updateRegistration();
  }

  /**
   * Registers the observer; with includeAlreadyRefreshed, a list that has already refreshed with
   * rows and no error tells it onRefreshSuccess at once.
   */
  public final void registerDataObserver(DataObserver observer, boolean includeAlreadyRefreshed) {
    registerDataObserver(observer, observer.priority, includeAlreadyRefreshed);
  }

  /** registerDataObserver(observer, includeAlreadyRefreshed), told at the given priority. */
  public final void registerDataObserver(DataObserver observer, int priority,
      boolean includeAlreadyRefreshed) {
    observable.add(observer, priority);
    updateRegistration();
    if (includeAlreadyRefreshed && hasRefreshedOnce() && !didLastRefreshFail()
        && hasDataObserver(observer)) {
      observer.onRefreshSuccess();
    }
  }

  public final void unregisterDataObserver(DataObserver observer) {
    observable.remove(observer);
    updateRegistration();
  }

  public final void unregisterAllDataObservers() {
    observable.clear();
    updateRegistration();
  }

  /** Registers a data set observer: it is told onChanged at each change of the list. */
  public final void registerDataSetObserver(final DataSetObserver observer) {
    DataObserver dataObserver = new DataObserver() {
      @Override
      public void onDataChanged(DataChange dataChange) {
        observer.onChanged();
      }
    };
    dataSetObservers.put(observer, dataObserver);
    registerDataObserver(dataObserver);
  }

  public final void unregisterDataSetObserver(DataSetObserver observer) {
    DataObserver dataObserver = dataSetObservers.remove(observer);
    if (dataObserver != null) {
      unregisterDataObserver(dataObserver);
    }
  }

  public final boolean hasDataObserver(DataObserver observer) {
    return observable.contains(observer);
  }

  public final boolean hasDataObservers() {
    return observable.size() > 0;
  }

  public final void addListener(DataList$DataListListener listener) {
    listeners.add(listener);
  }

  public final void removeListener(DataList$DataListListener listener) {
    listeners.remove(listener);
  }

  private void updateRegistration() {
    boolean register = observable.size() > 0;
    if (register == registeredForInvalidation) {
      return;
    }
    registeredForInvalidation = register;
    if (register) {
      onRegisterForInvalidation();
      onRegisteredForInvalidation();
      if (dataDirty) {
        refresh();
      }
    } else {
      onUnregisterForInvalidation();
      onUnregisteredForInvalidation();
    }
  }

  /** Hook for subclasses: the list now has observers. */
  protected void onRegisterForInvalidation() {
  }

  /** Hook for subclasses: the list has no observers any more. */
  protected void onUnregisterForInvalidation() {
  }

  /** Tells the listeners that the list is registered for invalidation. */
  public void onRegisteredForInvalidation() {
    for (DataList$DataListListener listener : new ArrayList<>(listeners)) {
      listener.onDataListRegisteredForInvalidation();
    }
  }

  public void onUnregisteredForInvalidation() {
    for (DataList$DataListListener listener : new ArrayList<>(listeners)) {
      listener.onDataListUnregisteredForInvalidation();
    }
  }

  // Refreshing.

  /** The task that loads fresh rows, or null for a list whose rows come only from update. */
  protected RefreshTask makeRefreshTask(int refreshPriority) {
    return null;
  }

  public void invalidateData() {
    invalidateData(false, 0);
  }

  public void invalidateData(boolean freshen) {
    invalidateData(freshen, 0);
  }

  /**
   * Marks the rows stale; refreshes now when registered or auto-refreshing, at the given refresh
   * priority (makeRefreshTask's argument), unless the refresh in progress stands for it
   * (RefreshTask.swallowInvalidation).
   */
  public void invalidateData(boolean freshen, int refreshPriority) {
    dataDirty = true;
    if (!registeredForInvalidation && !autoRefresh) {
      return;
    }
    if (refreshTask != null && refreshTask.swallowInvalidation(refreshPriority)) {
      dataDirty = false;
      return;
    }
    refresh(refreshPriority);
  }

  public final void invalidateData$ar$ds() {
    invalidateData();
  }

  /** The refresh in progress, or null. */
  protected final RefreshTask currentRefreshTask() {
    return refreshTask;
  }

  public final void setRefreshToken(Object refreshToken) {
    this.refreshToken = refreshToken;
  }

  public void refresh() {
    refresh(0);
  }

  /** Starts a refresh of the given priority, cancelling one in progress. */
  public void refresh(int refreshPriority) {
    boolean aborted = refreshTask != null;
    if (aborted) {
      refreshTask.cancel();
    }
    observable.notifyRefreshBegin(aborted);
    dataDirty = false;
    RefreshTask task = makeRefreshTask(refreshPriority);
    refreshTask = task;
    if (task != null) {
      task.onPreExecute();
      task.queue.execute(task);
    }
  }

  final void onRefreshFinished(RefreshTask task, Snapshot result) {
    if (task != refreshTask || task.isCancelled()) {
      return;
    }
    refreshTask = null;
    task.finishOnMainThread(result);
  }

  /** After a failed refresh, refreshes again; with invalidate the list first shows as loading. */
  public void refreshIfFailed(boolean invalidate) {
    if (didLastRefreshFail()) {
      if (invalidate) {
        update(null, DataChange.INVALIDATION);
      }
      invalidateData();
    }
  }

  /** From now on the list refreshes when invalidated, observed or not. */
  public DataList startAutoRefresh() {
    autoRefresh = true;
    if (dataDirty) {
      refresh();
    }
    return this;
  }

  public final void startAutoRefresh$ar$ds() {
    startAutoRefresh();
  }

  /**
   * Set by lists whose refreshes are passed on to the lists built over them (see
   * startAutoPropagatingRefresh). Nothing in this class reads it.
   */
  public boolean propagatingRefreshEnabled;

  /** Starts auto refresh (see startAutoRefresh) on a list that marks its refreshes as propagating. */
  public DataList startAutoPropagatingRefresh() {
    propagatingRefreshEnabled = true;
    return startAutoRefresh();
  }

  public final void stopAutoRefresh() {
    autoRefresh = false;
  }

  /**
   * An active list (the one on the page shown) refreshes when invalidated, observed or not; an
   * inactive one refreshes only while observed.
   */
  public final void setActive(boolean active) {
    if (active) {
      startAutoRefresh();
    } else {
      stopAutoRefresh();
    }
  }

  /**
   * Called once the list shown has refreshed: a list that holds back rows newer than a "now"
   * threshold restarts that threshold's delay here (immediately when asked). A plain list holds
   * none back, so it does nothing.
   */
  public void resetNowThresholdDelay(boolean immediately) {}

  /** Whether the list refreshes when invalidated even without observers (see startAutoRefresh). */
  public final boolean isAutoRefreshing() {
    return autoRefresh;
  }

  /** Refreshes once now if the rows are stale, observed or not. */
  public final void autoRefreshOnce$ar$ds() {
    if (dataDirty) {
      refresh();
    }
  }

  /**
   * Starts loading the rows now if they are stale, before anything needs the given position;
   * false when there was nothing to load (a list that loads more rows per position overrides it).
   */
  public boolean preload(int minFuturePosition) {
    if (!dataDirty) {
      return false;
    }
    refresh();
    return true;
  }

  /** Starts loading the rows now, before anything observes the list: autoRefreshOnce. */
  public final void preload$ar$ds() {
    autoRefreshOnce$ar$ds();
  }

  /** Shows the given rows, as a refresh that loaded them would, and tells the observers. */
  public final void setItems(List<Data> items) {
    Snapshot newSnapshot = new Snapshot(primaryKey, items);
    update(newSnapshot, DataChange.computeDataChange(this, snapshot, newSnapshot, equalityFields()));
  }

  /** Sets the rows (null: not loaded) and tells the observers of the change. */
  public void update(Snapshot newSnapshot, DataChange change) {
    update(newSnapshot, change, null, null);
  }

  /**
   * update in the form of lists that load in pages, which hook it to act after each update: the
   * pages loaded so far and the runnable loading more (null here: a bind list holds one page).
   */
  protected void update(Snapshot newSnapshot, DataChange change, Integer numPages,
      Runnable refresher) {
    snapshot = newSnapshot == null ? invalidSnapshot : newSnapshot;
    version++;
    if (change != null && observable.size() > 0) {
      observable.notifyDataChanged(change);
    }
    if (newSnapshot != null && !newSnapshot.hasException()) {
      notifyRefreshSuccess();
    }
  }

  /** Tells the observers that a refresh ended with rows and no error. */
  final void notifyRefreshSuccess() {
    observable.notifyRefreshSuccess();
  }

  // Filtering.

  public DataList filter(Filter filter) {
    return filter(equalityFields(), primaryKey, filter);
  }

  public final DataList filter$ar$class_merging(Filter filter) {
    return filter(filter);
  }

  public final DataList filter$ar$ds$d8a5dda2_0$ar$class_merging(Filter filter) {
    return filter(filter);
  }

  public DataList filter(int[] equalityFields, Filter filter) {
    return filter(equalityFields, primaryKey, filter);
  }

  public DataList filter(int[] equalityFields, int primaryKey, Filter filter) {
    return new FilteredDataList(this, filter, equalityFields, primaryKey, false);
  }

  /**
   * The one row of this list whose primary key is rowId (none while this list lacks it), passed
   * through the given filter when there is one.
   */
  public final DataList deriveRow(final Object rowId, final Filter filter) {
    DataList row = filter(new BaseListLevelOnlyFilter(com.google.android.libraries.bind.async.Queues.BIND_IMMEDIATE) {
      @Override
      public boolean load$ar$ds(Data data) {
        return rowId.equals(data.get(primaryKey));
      }
    });
    return filter == null ? row : row.filter(filter);
  }

  /** This list's rows, its observers told of a change only where one of the given fields changed. */
  public final DataList deriveList(int[] equalityFields) {
    return filter(equalityFields, null);
  }

  /** The one row of this list whose id is rowId, watched for changes in the given fields. */
  public FilteredDataRow filterRow(Object rowId, int[] equalityFields) {
    return new FilteredDataRow(this, rowId, equalityFields);
  }

  /** filterRow under the shrunk name its callers use. */
  public final FilteredDataRow filterRow$ar$class_merging$ar$ds(Object rowId, int[] equalityFields) {
    return filterRow(rowId, equalityFields);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "{" + snapshot + "}";
  }
}
