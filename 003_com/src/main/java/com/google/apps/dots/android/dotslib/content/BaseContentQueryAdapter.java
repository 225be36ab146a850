package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The rows of a content query, for an adapter: the query runs on a background queue, where each
 * row is completed (onLoadContentValues) and checked (keepResult); the kept rows then replace the
 * adapter's on the main thread. With auto query on, the query runs again whenever its uri changes.
 */
public abstract class BaseContentQueryAdapter {
  private static final ExtendedContentValues[] NO_RESULTS = new ExtendedContentValues[0];

  /** The kept rows of one run of the query. */
  protected static class ContentResults {
    public final ExtendedContentValues[] values;

    public ContentResults(ExtendedContentValues[] values) {
      this.values = values;
    }
  }

  protected final Context appContext;
  protected final AsyncHelper asyncHelper = new AsyncHelper();
  private final DataSetObservable observable = new DataSetObservable();
  private ContentQuery query;
  private Columns primaryKey;
  private ExtendedContentValues[] results = NO_RESULTS;
  private boolean queriedOnce;
  private boolean autoQuery;
  private boolean observing;
  private QueueTask queryTask;
  private DotsAsyncTask.Queue queryQueue = DotsAsyncTask.Queue.CONTENT_LIST;
  private final List<Uri> extraUris = Lists.newArrayList();
  private final List<Boolean> extraUrisDescendants = Lists.newArrayList();
  private Logd logd;
  private final ContentObserver contentObserver =
      new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
          if (autoQuery) {
            queryOnce();
          }
        }
      };

  public BaseContentQueryAdapter(Context context) {
    this.appContext = context.getApplicationContext();
  }

  protected Logd logd() {
    if (logd == null) {
      logd = Logd.get(getClass());
    }
    return logd;
  }

  /** Sets the query and the column that keys its rows; with auto query on, it runs at once. */
  protected void setQuery(ContentQuery query, Columns primaryKey) {
    this.query = query;
    this.primaryKey = primaryKey;
    if (autoQuery) {
      stopObserving();
      startObserving();
      queryOnce();
    }
  }

  /** Runs the query now, and again each time its data changes. */
  public BaseContentQueryAdapter startAutoQuery() {
    autoQuery = true;
    startObserving();
    queryOnce();
    return this;
  }

  public boolean isAutoQuerying() {
    return autoQuery;
  }

  /** The queue the query runs on; the content list queue unless set. */
  public void setQueryQueue(DotsAsyncTask.Queue queryQueue) {
    this.queryQueue = queryQueue;
  }

  /**
   * Also re-queries when the data under this uri changes (and under its descendants when
   * notifyForDescendants is set).
   */
  protected void addContentUriToWatch(Uri uri, boolean notifyForDescendants) {
    extraUris.add(uri);
    extraUrisDescendants.add(notifyForDescendants);
    if (observing) {
      appContext.getContentResolver().registerContentObserver(
          uri, notifyForDescendants, contentObserver);
    }
  }

  public void stopAutoQuery() {
    autoQuery = false;
    stopObserving();
  }

  /** Stops following the data and drops any query still running. */
  public void close() {
    stopAutoQuery();
    asyncHelper.cancelAll();
  }

  private void startObserving() {
    if (!observing && query != null && query.uri != null) {
      appContext.getContentResolver().registerContentObserver(query.uri, true, contentObserver);
      for (int i = 0; i < extraUris.size(); i++) {
        appContext.getContentResolver().registerContentObserver(
            extraUris.get(i), extraUrisDescendants.get(i), contentObserver);
      }
      observing = true;
    }
  }

  private void stopObserving() {
    if (observing) {
      appContext.getContentResolver().unregisterContentObserver(contentObserver);
      observing = false;
    }
  }

  /** Runs the query once in the background; a run still going is cancelled. */
  public void queryOnce() {
    final ContentQuery taskQuery = query;
    if (taskQuery == null) {
      return;
    }
    if (queryTask != null) {
      queryTask.cancel();
    }
    final ExtendedContentValues[] oldResults = results;
    queryTask = new QueueTask(queryQueue) {
      @Override
      protected void doInBackground() {
        final List<ExtendedContentValues> kept = Lists.newArrayList();
        Cursor cursor = taskQuery.query(appContext.getContentResolver());
        try {
          while (cursor != null && cursor.moveToNext() && !isCancelled()) {
            ExtendedContentValues values = ContentQueryValuesList.rowValues(cursor);
            onLoadContentValues(values);
            if (keepResult(values)) {
              kept.add(values);
            }
          }
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }
        if (isCancelled()) {
          return;
        }
        final boolean changed = !queriedOnce || hasChanged(oldResults, kept);
        asyncHelper.post(new Runnable() {
          @Override
          public void run() {
            queriedOnce = true;
            if (changed) {
              updateResults(new ContentResults(
                  kept.toArray(new ExtendedContentValues[kept.size()])));
            }
          }
        });
      }
    };
    queryTask.execute(asyncHelper);
  }

  private boolean hasChanged(ExtendedContentValues[] oldResults,
      List<ExtendedContentValues> newResults) {
    if (oldResults.length != newResults.size()) {
      return true;
    }
    String[] fields = equalityFields();
    for (int i = 0; i < oldResults.length; i++) {
      ExtendedContentValues a = oldResults[i];
      ExtendedContentValues b = newResults.get(i);
      if (primaryKey != null && !a.equalsField(b, primaryKey.name)) {
        return true;
      }
      if (fields == null) {
        if (!a.equals(b)) {
          return true;
        }
      } else {
        for (String field : fields) {
          if (!a.equalsField(b, field)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /** Runs on the main thread with the rows of a run that changed them. */
  protected void updateResults(ContentResults contentResults) {
    results = contentResults.values;
    notifyDataSetChanged();
  }

  /** Completes a row read by the query, on the background queue. */
  protected void onLoadContentValues(ExtendedContentValues values) {}

  /** Whether a completed row is shown; all are by default. */
  protected boolean keepResult(ExtendedContentValues result) {
    return true;
  }

  /** The fields compared to tell whether a row changed; null compares every field. */
  protected String[] equalityFields() {
    return null;
  }

  public boolean hasQueriedOnce() {
    return queriedOnce;
  }

  public int getCount() {
    return results.length;
  }

  public boolean isPositionValid(int position) {
    return position >= 0 && position < getCount();
  }

  /** Throws when the position is not a row of the current results. */
  protected void checkPosition(int position) {
    if (!isPositionValid(position)) {
      throw new IndexOutOfBoundsException(
          "Position " + position + " out of range; count is " + getCount());
    }
  }

  public ExtendedContentValues getContentValues(int position) {
    return isPositionValid(position) ? results[position] : null;
  }

  public Object getItem(int position) {
    return getContentValues(position);
  }

  public long getItemId(int position) {
    ExtendedContentValues values = getContentValues(position);
    return values == null || primaryKey == null ? position
        : ContentValuesList.getIdFromContentValue(values, primaryKey.name, primaryKey.type);
  }

  /** Whether a row of the current results has this id (see getItemId). */
  public boolean containsId(long id) {
    for (int i = 0; i < getCount(); i++) {
      if (getItemId(i) == id) {
        return true;
      }
    }
    return false;
  }

  public boolean hasStableIds() {
    return true;
  }

  public boolean isEmpty() {
    return getCount() == 0;
  }

  public void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  public void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }

  public void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  public void notifyDataSetInvalidated() {
    observable.notifyInvalidated();
  }
}
