package com.google.apps.dots.android.dotslib.content;

import android.database.DataSetObserver;

import com.google.common.base.Preconditions;

/**
 * {@link ContentValuesList} which derives its source of data from another {@link
 * ContentValuesList}.
 */
public class DerivedContentValuesList extends ContentValuesList  {

  protected final ContentValuesList sourceList;
  private final String[] equalityFields;
  /**
   * Registered on the source only while this list itself is registered for invalidation.
   */
  private final DataSetObserver refreshObserver;

  public DerivedContentValuesList(ContentValuesList sourceList, ContentValuesFilter filter) {
    this(sourceList, filter, null);
  }

  public DerivedContentValuesList(ContentValuesList sourceList,
      ContentValuesFilter filter, String[] equalityFields) {
    this(sourceList, filter, equalityFields, sourceList.primaryKey, sourceList.primaryKeyType, true);
  }

  /**
   * Allows the clearOnInvalidation to be overridden. Normally when a source list is invalidated,
   * {@link #updateValues(ExtendedContentValues[])} is called with a null value, causing the listeners to be
   * notified that the data set has been invalidated when it really hasn't. If it's certain that
   * this will just cause unnecessary redraws and that listeners of this list are okay with getting
   * stale data until redraws, then clearOnInvalidation should be false.
   */
  public DerivedContentValuesList(ContentValuesList sourceList,
      ContentValuesFilter filter, String[] equalityFields, String primaryKey, int primaryKeyType,
      final boolean clearOnInvalidation) {
    super(primaryKey, primaryKeyType);
    Preconditions.checkNotNull(sourceList);
    setFilter(filter);
    this.sourceList = sourceList;
    this.equalityFields = equalityFields;
    // Kept in a field because the source holds observers weakly; without this reference the
    // observer could be collected and updates would stop.
    this.refreshObserver = new DataSetObserver() {
      @Override
      public void onChanged() {
        invalidateData();
      }

      @Override
      public void onInvalidated() {
        if (clearOnInvalidation) {
          // Clearing first means observers of this list see the invalidation before the reload
          // starts.
          updateValues(null);
        }
        invalidateData();
      }
    };
  }

  @Override
  protected String[] equalityFields() {
    return equalityFields;
  }

  @Override
  public void refresh() {
    // updateValues(null) notifies only if this list already had data; otherwise it stays unloaded.
    if (sourceList.hasRefreshedOnce()) {
      super.refresh();
    } else {
      // If the source list has never fetched data, then don't bother making a refresh task.
      updateValues(null);
    }
  }

  @Override
  protected void onRegisterForInvalidation() {
    sourceList.registerDataSetObserver(refreshObserver);
  }

  @Override
  protected void onUnregisterForInvalidation() {
    sourceList.unregisterDataSetObserver(refreshObserver);
    // Source changes are no longer seen, so the data is marked dirty and the next registration
    // reloads.
    dataDirty = true;
  }

  @Override
  protected RefreshTask makeRefreshTask() {
    // Copied on the main thread when the task is built. The background read and filter.load then
    // work on copies, never on the source's rows.
    final ExtendedContentValues[] valuesCopy = sourceList.cloneValues();
    return new RefreshTask() {
      @Override
      protected RefreshIterator refreshIterator() {
        return new RefreshIterator() {
          private int current;

          @Override
          public void open() {
            current = 0;
          }

          @Override
          public int size() {
            return valuesCopy.length;
          }

          @Override
          public boolean hasNext() {
            return current < valuesCopy.length;
          }

          @Override
          public ExtendedContentValues next() {
            ExtendedContentValues result = valuesCopy[current];
            current++;
            return result;
          }

          @Override
          public void close() {}
        };
      }
    };
  }

}
