/*
 * Lists the rows of a content query, keyed by the primary key column's name and type. While the
 * base class has it registered for invalidation, a content observer watches the query's uri and
 * its descendants, and each change calls invalidateData. makeRefreshTask hands the base class a
 * task whose iterator opens one cursor for the query and turns each row into ExtendedContentValues
 * with rowValues. setQuery moves the observer to the new uri and marks the data dirty.
 */
package com.google.apps.dots.android.dotslib.content;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import com.google.apps.dots.android.dotslib.provider.database.Columns;

/**
 * A list of the rows of a content query, keyed by a column. While observed it follows changes of
 * the query's uri, reloading (when auto-refreshing) as the data changes.
 */
public class ContentQueryValuesList extends ContentValuesList {
  protected final Context appContext;
  private ContentQuery query;
  private boolean observing;
  /**
   * Its handler is on the main looper, so onChange and invalidateData run on the main thread.
   */
  private final ContentObserver contentObserver =
      new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
          invalidateData();
        }
      };

  public ContentQueryValuesList(Context context, Columns primaryKey) {
    super(primaryKey.name, primaryKey.type);
    this.appContext = context.getApplicationContext();
  }

  public ContentQuery getQuery() {
    return query;
  }

  /** Sets the query; a list already observed follows the new query's uri and reloads. */
  public void setQuery(ContentQuery query) {
    this.query = query;
    // Re-registers so the observer follows the new query's uri; stopObserving drops every uri this
    // observer was registered for.
    if (isRegisteredForInvalidation()) {
      stopObserving();
      startObserving();
    }
    // A list never refreshed and not registered has nothing stale, so nothing is marked dirty.
    if (hasRefreshedOnce() || isRegisteredForInvalidation()) {
      dataDirty = true;
      if (isAutoRefreshing()) {
        refresh();
      }
    }
  }

  @Override
  protected void onRegisterForInvalidation() {
    startObserving();
  }

  @Override
  protected void onUnregisterForInvalidation() {
    stopObserving();
  }

  private void startObserving() {
    // With no query or a null uri nothing is registered and observing stays false, so a later
    // stopObserving makes no unregister call.
    if (query != null && query.uri != null) {
      appContext.getContentResolver().registerContentObserver(query.uri, true, contentObserver);
      observing = true;
    }
  }

  private void stopObserving() {
    if (observing) {
      appContext.getContentResolver().unregisterContentObserver(contentObserver);
      observing = false;
    }
  }

  @Override
  protected RefreshTask makeRefreshTask() {
    // The query is captured here so a setQuery during a running refresh doesn't change what that
    // task reads; with no query there is no task.
    final ContentQuery taskQuery = query;
    if (taskQuery == null) {
      return null;
    }
    return new RefreshTask() {
      private final CursorIterator iterator = new CursorIterator(taskQuery);

      @Override
      protected RefreshIterator refreshIterator() {
        return iterator;
      }
    };
  }

  /** Reads the rows of the query's cursor as content values. */
  private class CursorIterator implements RefreshIterator {
    private final ContentQuery query;
    private Cursor cursor;

    CursorIterator(ContentQuery query) {
      this.query = query;
    }

    @Override
    public void open() {
      // The query runs only on the first open; a later open reuses that cursor, even after close.
      if (cursor == null) {
        cursor = query.query(appContext.getContentResolver());
      }
    }

    @Override
    public int size() {
      // 0 until open has made a cursor.
      return cursor == null ? 0 : cursor.getCount();
    }

    @Override
    public boolean hasNext() {
      // A fresh cursor sits at -1, so with 3 rows hasNext is true at positions -1, 0 and 1 and
      // false at 2; a closed cursor has no next row.
      return cursor != null && !cursor.isClosed() && cursor.getPosition() < cursor.getCount() - 1;
    }

    @Override
    public ExtendedContentValues next() {
      // The result of moveToNext is not checked, so next must only follow a true hasNext.
      cursor.moveToNext();
      return rowValues(cursor);
    }

    @Override
    public void close() {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  /** The cursor's current row as content values. */
  static ExtendedContentValues rowValues(Cursor cursor) {
    ExtendedContentValues values = new ExtendedContentValues();
    for (int i = 0; i < cursor.getColumnCount(); i++) {
      String name = cursor.getColumnName(i);
      // Integer columns become Long and float columns Double. A NULL column, or any other type, is
      // stored as null, so the key is still present.
      switch (cursor.getType(i)) {
        case Cursor.FIELD_TYPE_INTEGER:
          values.put(name, cursor.getLong(i));
          break;
        case Cursor.FIELD_TYPE_FLOAT:
          values.put(name, cursor.getDouble(i));
          break;
        case Cursor.FIELD_TYPE_STRING:
          values.put(name, cursor.getString(i));
          break;
        case Cursor.FIELD_TYPE_BLOB:
          values.put(name, cursor.getBlob(i));
          break;
        default:
          values.put(name, null);
          break;
      }
    }
    return values;
  }
}
