package com.google.apps.dots.android.dotslib.content;

import android.database.DataSetObserver;

import com.google.apps.dots.android.dotslib.DotsApplication;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.StringUtil;
import com.google.apps.dots.android.dotslib.util.Timing;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

/**
 * Holds a list of {@link ExtendedContentValues} that can refresh itself asynchronously.
 *
 * <p> {@link DataSetObserver}s registered through {@link #registerDataSetObserver(DataSetObserver)}
 * are notified when the underlying data changes. Registering the first observer also registers the
 * list for invalidation; {@link #invalidateData()} marks the data dirty and, when auto-refreshing,
 * runs the refresh again.
 *
 * <p> To load data, subclasses override {@link #makeRefreshTask()} and return a {@link RefreshTask}
 * that reads the rows. Data can also be set directly with {@link #updateWithList(List)} or
 * {@link #updateValues(ExtendedContentValues[])}.
 */
public class ContentValuesList {

  public static final int POSITION_NONE = -2;
  public static final long INVALID_ROW_ID = Long.MIN_VALUE;

  /**
   * Sentinel for never loaded, compared by identity only. An empty array passed to updateValues is
   * a different instance, so it counts as loaded data with zero rows.
   */
  private static final ExtendedContentValues[] INVALID_RESULTS = new ExtendedContentValues[0];

  private final DotsDataSetObservable observable = new DotsDataSetObservable();
  protected final AsyncHelper asyncHelper = new AsyncHelper();
  private Logd logd;
  /**
   * Starts as the sentinel, so getCount() is 0 and hasRefreshedOnce() is false until the first
   * update.
   */
  private ExtendedContentValues[] valuesArray = INVALID_RESULTS;
  private boolean registeredForInvalidation;
  protected final String primaryKey;
  protected final int primaryKeyType;
  private ContentValuesFilter filter;
  private Object synchronousRefreshLock;
  /**
   * Starts dirty so the first registerForInvalidation or startAutoRefresh triggers a load.
   */
  protected boolean dataDirty = true;
  private boolean logTiming;
  private boolean logDetailedTiming;
  private boolean isAutoRefreshing;
  private DotsAsyncTask.Queue queue = DotsAsyncTask.Queue.CONTENT_LIST;

  public ContentValuesList(String primaryKey, int primaryKeyType) {
    this.primaryKey = primaryKey;
    this.primaryKeyType = primaryKeyType;
  }

  @Override
  public String toString() {
    return String.format(Locale.ENGLISH, "%s - primaryKey: %s, size: %d",
        getClass().getSimpleName(), primaryKey, getCount());
  }

  @Override
  protected void finalize() throws Throwable {
    // A list that is collected while still registered or observed was never unregistered.
    if (registeredForInvalidation || observable.size() > 0) {
      String stackTrace = AndroidUtil.getStackTrace(Thread.currentThread());
      DotsApplication.crash(stackTrace);
    }
    super.finalize();
  }

  public void setTag(String tag) {
    logd = new Logd(tag);
  }

  public void setFilter(ContentValuesFilter filter) {
    this.filter = filter;
  }

  public void setQueue(DotsAsyncTask.Queue queue) {
    this.queue = Preconditions.checkNotNull(queue);
  }

  public void invalidateData() {
    logd().i("invalidateData");
    DotsDepend.util().checkMainThread();
    dataDirty = true;
    if (isAutoRefreshing) {
      refresh();
    }
  }

  /** Posts a refresh and blocks the calling background thread until it is done or times out. */
  @Deprecated
  public void refreshSynchronously(int timeoutMs) {
    Preconditions.checkState(!DotsDepend.util().isMainThread());
    // The lock must exist before refresh() runs on the main thread, because RefreshTask records at
    // construction whether a waiter exists.
    synchronousRefreshLock = new Object();
    synchronized (synchronousRefreshLock) {
      asyncHelper.post(new Runnable() {
        @Override
        public void run() {
          refresh();
        }
      });
      try {
        // wait releases the monitor, which lets notifySynchronousRefreshDone on the main thread
        // enter the block. It returns after timeoutMs even if the refresh has not finished.
        synchronousRefreshLock.wait(timeoutMs);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  private void notifySynchronousRefreshDone() {
    // Runs on the main thread from the posted runnable. Clearing the lock means later tasks no
    // longer notify.
    if (synchronousRefreshLock != null) {
      synchronized (synchronousRefreshLock) {
        synchronousRefreshLock.notify();
        synchronousRefreshLock = null;
      }
    }
  }

  public int getCount() {
    return valuesArray.length;
  }

  public ExtendedContentValues getValues(int position) {
    return isInvalidPosition(position) ? null : valuesArray[position];
  }

  public long getItemId(int position) {
    // An out-of-range position gives INVALID_ROW_ID (Long.MIN_VALUE) rather than throwing.
    return isInvalidPosition(position) ? INVALID_ROW_ID :
        getIdFromContentValue(valuesArray[position], primaryKey, primaryKeyType);
  }

  public boolean isEmpty() {
    return valuesArray.length == 0;
  }

  public boolean isInvalidPosition(int position) {
    return position < 0 || position >= valuesArray.length;
  }

  public ContentValuesList deriveList(ContentValuesFilter filter) {
    return deriveList(filter, null);
  }

  /**
   * Creates an auto-refreshing derived list which only compares the given fields when detecting
   * data changes.
   */
  public ContentValuesList deriveList(String[] equalityFields) {
    return deriveList(null, equalityFields);
  }

  public ContentValuesList deriveList(
      ContentValuesFilter filter, String[] equalityFields) {
    return new DerivedContentValuesList(this, filter, equalityFields).startAutoRefresh();
  }

  public ContentValuesList deriveList(ContentValuesFilter filter, String[] equalityFields,
      String primaryKey, int primaryKeyType) {
    return new DerivedContentValuesList(
        this, filter, equalityFields, primaryKey, primaryKeyType, true).startAutoRefresh();
  }

  public DerivedContentValuesRow deriveRow(long rowId, ContentValuesFilter filter) {
    return deriveRow(rowId, filter, null);
  }

  public DerivedContentValuesRow deriveRow(long rowId, String[] equalityFields) {
    return deriveRow(rowId, null, equalityFields);
  }

  public DerivedContentValuesRow deriveRow(
      long rowId, ContentValuesFilter filter, String[] equalityFields) {
    DerivedContentValuesRow derivedRow =
        new DerivedContentValuesRow(this, rowId, filter, equalityFields);
    derivedRow.startAutoRefresh();
    return derivedRow;
  }

  public ExtendedContentValues[] cloneValues() {
    ExtendedContentValues[] clonedArray = new ExtendedContentValues[valuesArray.length];
    for (int i = 0; i < valuesArray.length; i++) {
      ExtendedContentValues clonedValues = new ExtendedContentValues();
      clonedValues.putAll(valuesArray[i]);
      clonedArray[i] = clonedValues;
    }
    return clonedArray;
  }

  public void registerDataSetObserver(DataSetObserver observer) {
    // add returns true only for the first observer, so invalidation registration happens once per
    // observer set. unregister undoes it only when the last observer leaves.
    if (observable.add(observer)) {
      registerForInvalidation();
      /*
       * registerForInvalidation() may already have started a refresh; when auto-refreshing, the
       * refresh is started again, which cancels the earlier one.
       */
      if (isAutoRefreshing) {
        refresh();
      }
    }
    logd.d("registerDataSetObserver - count: %d, registeredForInvalidation: %b", observable.size(),
        registeredForInvalidation);
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    if (observable.remove(observer)) {
      unregisterForInvalidation();
      // Nobody is interested in the data set any more, so cancel any running refresh.
      stopRefreshTask();
    }
    logd.d("unregisterDataSetObserver - count: %d, registeredForInvalidation: %b", observable.size(),
        registeredForInvalidation);
  }

  protected final boolean isRegisteredForInvalidation() {
    return registeredForInvalidation;
  }

  public boolean hasDataSetObservers() {
    return observable.size() > 0;
  }

  protected final void registerForInvalidation() {
    logd().d("registerForInvalidation");
    // Throws IllegalStateException on a second registration without an unregister in between.
    Preconditions.checkState(!registeredForInvalidation);
    registeredForInvalidation = true;
    onRegisterForInvalidation();
    // A list that is not auto-refreshing and already holds data keeps its stale data until
    // refresh() or startAutoRefresh() is called.
    if (dataDirty && (isAutoRefreshing || !hasRefreshedOnce())) {
      refresh();
    }
  }

  protected final void unregisterForInvalidation() {
    logd().d("unregisterForInvalidation");
    // Throws IllegalStateException if not currently registered.
    Preconditions.checkState(registeredForInvalidation);
    registeredForInvalidation = false;
    onUnregisterForInvalidation();
  }

  /** Called when registerForInvalidation is called. */
  protected void onRegisterForInvalidation() {}

  /** Called when unregisterForInvalidation is called. */
  protected void onUnregisterForInvalidation() {}

  /** Converts a key value into a row id. */
  public static long valueToId(Object value) {
    if (value instanceof String) {
      // String keys become a long hash. Integer is widened to long. Any other type, including
      // null, throws.
      return StringUtil.getLongHash((String) value);
    } else if (value instanceof Long) {
      return (Long) value;
    } else if (value instanceof Integer) {
      return (Integer) value;
    } else {
      throw new UnsupportedOperationException();
    }
  }

  public static long getIdFromContentValue(ExtendedContentValues contentValues, String key,
      int keyType) {
    long id;
    // Key types: 1 is a long, 3 is a string, 0 is null.
    if (keyType == 1) {
      id = contentValues.getAsLong(key);
    } else if (keyType == 3) {
      id = StringUtil.getLongHash(contentValues.getAsString(key));
    } else if (keyType == 0) {
      id = 0;
    } else {
      throw new UnsupportedOperationException("Unsupported key type: " + keyType);
    }
    return id;
  }

  /**
   * If this method returns non-null, the list of fields will be checked for equality using {@link
   * ExtendedContentValues#equalsField(ExtendedContentValues, String)} instead of {@link
   * ExtendedContentValues#equals(Object)}. This triggers UI refreshes less often.
   */
  protected String[] equalityFields() {
    return null;
  }

  private boolean areContentValuesEqual(ExtendedContentValues oldValues,
      ExtendedContentValues newValues) {
    String[] fields = equalityFields();
    if (fields != null) {
      for (String field : fields) {
        if (!oldValues.equalsField(newValues, field)) {
          return false;
        }
      }
      return true;
    } else {
      return oldValues.equals(newValues);
    }
  }

  /**
   * Performs a check on the old and new values to see if they're the same. Returns true if the list
   * of values has changed (ie. not the same). This method relies on the IDs of the old and new list
   * of values to be exactly positionally consistent to the old list.
   *
   * @return {@code true} if the old and new values differ, otherwise {@code false}.
   */
  private boolean hasChanged(ExtendedContentValues[] oldValuesArray,
      List<ExtendedContentValues> newValuesList) {
    // Identity check: the first load always counts as a change, even when it has zero rows.
    if (oldValuesArray == INVALID_RESULTS) {
      return true;
    } else if (newValuesList.size() != oldValuesArray.length) {
      return true;
    } else {
      final int rowCount = oldValuesArray.length;
      // Run through the lists twice to check for structural data changes first,
      // followed by the data itself:
      // 1.) Positionally check that the keys are the same between the two lists
      //     to determine if the data was re-arranged.
      // 2.) After the new list has been determined to be structured the same,
      //     the data is compared on a positional basis.
      for (int i = 0; i < rowCount; i++) {
        long oldRowId = getIdFromContentValue(oldValuesArray[i], primaryKey, primaryKeyType);
        long newRowId = getIdFromContentValue(newValuesList.get(i), primaryKey, primaryKeyType);
        // Ids are compared by position, so a reorder counts as a change even with identical rows.
        // Old ids [5, 7] against new ids [7, 5] gives true.
        if (oldRowId != newRowId) {
          return true;
        }
      }
      // Used to compare data once the list structure is clearly determined.
      for (int i = 0; i < rowCount; i++) {
        ExtendedContentValues oldValues = oldValuesArray[i];
        ExtendedContentValues newValues = newValuesList.get(i);
        if (!areContentValuesEqual(oldValues, newValues)) {
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Sets the current data set to the given {@code newValues}, notifying any registered {@link
   * DataSetObserver}s.
   */
  public void updateWithList(List<ExtendedContentValues> newValues) {
    ExtendedContentValues[] newValuesArray = newValues.toArray(new ExtendedContentValues[newValues.size()]);
    updateValues(newValuesArray);
  }

  /**
   * Sets the current data set to the given {@code newValues}, notifying any registered {@link
   * DataSetObserver}s. A null value clears the data set and notifies an invalidation if data had
   * been loaded before.
   */
  public void updateValues(ExtendedContentValues[] newValues) {
    DotsDepend.util().checkMainThread();
    // Cleared even for null, so a cleared list is not reloaded by registerForInvalidation unless
    // invalidated again.
    dataDirty = false;
    if (newValues == null) {
      logd().i("updateValues - empty results");
      // Before the first load a null update does nothing: no notification is sent, and the
      // sentinel stays.
      if (hasRefreshedOnce()) {
        valuesArray = INVALID_RESULTS;
        notifyDataSetInvalidated();
      }
    } else {
      logd().i("updateValues - %d results", newValues.length);
      // The array is stored as given, so the caller must not modify it afterwards.
      valuesArray = newValues;
      notifyDataSetChanged();
    }
  }

  /**
   * Notifies the attached observers that the underlying data has been changed and any View
   * reflecting the data set should refresh itself.
   */
  protected void notifyDataSetChanged() {
    logd().d("notifyDataSetChanged");
    observable.notifyChanged();
  }

  /** Notifies the attached observers that the underlying data is no longer valid. */
  protected void notifyDataSetInvalidated() {
    logd().d("notifyDataSetInvalidated");
    observable.notifyInvalidated();
  }

  public boolean hasRefreshedOnce() {
    return valuesArray != INVALID_RESULTS;
  }

  public ContentValuesList stopAutoRefresh() {
    logd().d("stopAutoRefresh");
    isAutoRefreshing = false;
    return this;
  }

  public ContentValuesList startAutoRefresh() {
    logd().d("startAutoRefresh");
    if (!isAutoRefreshing) {
      isAutoRefreshing = true;
      // Restarting auto-refresh on clean data does not reload.
      if (dataDirty) {
        refresh();
      }
    }
    return this;
  }

  public boolean isAutoRefreshing() {
    return isAutoRefreshing;
  }

  public void refresh() {
    DotsDepend.util().checkMainThread();
    logd().d("refresh");
    startRefreshTask();
  }

  private void startRefreshTask() {
    logd().d("startRefreshTask");
    // First, cancel any ongoing tasks to avoid race conditions.
    stopRefreshTask();
    // Make a refresh task; subclasses supply it through makeRefreshTask().
    RefreshTask refreshTask = makeRefreshTask();
    if (refreshTask == null) {
      // No task to run. The data stays dirty only if we've never refreshed (and have no data!).
      dataDirty = !hasRefreshedOnce();
    } else {
      refreshTask.execute(asyncHelper);
    }
  }

  protected void stopRefreshTask() {
    logd().d("stopRefreshTask");
    asyncHelper.cancelAll();
  }

  protected interface RefreshIterator {
    void open();
    int size();
    boolean hasNext();
    ExtendedContentValues next();
    void close();
  }

  /**
   * Task which reads the rows from {@link #refreshIterator()} in the background.
   *
   * If the new rows differ from the old data set, {@link #updateValues(ExtendedContentValues[])} is
   * posted with them.
   */
  protected abstract class RefreshTask extends QueueTask {

    /**
     * These fields are captured on the main thread when the task is built. The diff runs against
     * the rows held at that moment, and later setFilter calls do not affect a running task.
     */
    public final ExtendedContentValues[] oldValues = valuesArray;
    public final ContentValuesFilter localFilter = filter;
    /**
     * True only when refreshSynchronously set its lock before this task was made.
     */
    public final boolean notifySynchronousRefresh = synchronousRefreshLock != null;

    public RefreshTask() {
      super(queue);
    }

    @Override
    public void cancel() {
      super.cancel();
      logd().i("Cancelled");
    }

    @Override
    protected void onPreExecute() {
      if (localFilter != null) {
        localFilter.onPreFilter();
      }
    }

    @Override
    protected void doInBackground() {
      startTiming("total", false);
      refreshIterator();

      // Returns null if no data changes were detected, and thus, no UI updates required.
      ExtendedContentValues[] newValues = buildNewValues(this);
      logd().d(newValues == null ? "No data changes" : "Got data changes");

      // Posts even when nothing changed if a synchronous caller is waiting; otherwise that caller
      // would sit until its timeout.
      if (newValues != null || notifySynchronousRefresh) {
        asyncHelper.post(new Runnable() {

          @Override
          public void run() {
            if (newValues != null) {
              updateValues(newValues);
            }
            notifySynchronousRefreshDone();
          }
        });
      }
      stopTiming("total", false);
    }

    protected abstract RefreshIterator refreshIterator();
  }

  protected RefreshTask makeRefreshTask() {
    return null;
  }

  /**
   * Runs on the background thread. Returns null when the task was cancelled or when the rows equal
   * the old ones; either way observers are not notified.
   */
  private ExtendedContentValues[] buildNewValues(RefreshTask task) {
    ExtendedContentValues[] oldValues = task.oldValues;
    ContentValuesFilter filter = task.localFilter;
    RefreshIterator iterator = task.refreshIterator();
    // Read all rows, filter them and detect data changes.
    boolean success = false;
    List<ExtendedContentValues> newValues;
    try {
      iterator.open();
      int rowCount = iterator.size();
      newValues = Lists.newArrayListWithCapacity(rowCount);
      // Cancellation is checked after open(), so close() in the finally block still runs.
      if (task.isCancelled()) {
        return null;
      }

      startTiming("read", true);

      while (iterator.hasNext()) {
        ExtendedContentValues values = iterator.next();
        if (filter != null) {
          // load is called before keep, so keep may depend on fields that load added.
          filter.load(values);
          if (filter.keep(values)) {
            newValues.add(values);
          }
        } else {
          newValues.add(values);
        }
      }
      success = true;
      stopTiming("read", true);
    } finally {
      iterator.close();
    }
    if (!success) {
      return null;
    }

    // The transform runs on the already filtered rows. The diff below compares the transformed
    // result with the old values.
    if (filter != null) {
      // Transform runs after the iterator is closed.
      if (task.isCancelled()) {
        return null;
      }
      startTiming("transform", true);
      newValues = filter.transform(newValues);
      stopTiming("transform", true);
    }

    if (task.isCancelled()) {
      return null;
    }

    // Return the new values only if they differ from the old ones.
    startTiming("diff", true);
    ExtendedContentValues[] result =
        !hasChanged(oldValues, newValues) ? null : newValues.toArray(new ExtendedContentValues[newValues.size()]);
    stopTiming("diff", true);

    return result;
  }

  public Logd logd() {
    if (logd == null) {
      logd = Logd.get(getClass());
    }
    return logd;
  }

  public void enableTiming(boolean detailed) {
    logTiming = true;
    logDetailedTiming = detailed;
  }

  protected void startTiming(String task, boolean detailed) {
    // Steps flagged as detailed are logged only after enableTiming(true). The total is logged
    // after enableTiming with either flag.
    if ((detailed && logDetailedTiming) || (!detailed && logTiming)) {
      Timing.start(getClass().getSimpleName() + " - " + task);
    }
  }

  protected void stopTiming(String task, boolean detailed) {
    if ((detailed && logDetailedTiming) || (!detailed && logTiming)) {
      Timing.stop(getClass().getSimpleName() + " - " + task);
    }
  }

  /**
   * Linear scan; returns POSITION_NONE (-2) when no row has the id.
   */
  public int findPositionForId(long id) {
    for (int i = 0; i < getCount(); i++) {
      if (getItemId(i) == id) {
        return i;
      }
    }
    return POSITION_NONE;
  }
}
