package com.google.android.libraries.bind.data;

/**
 * Told of each change of a {@link DataList}, and of each refresh's start and success. Observers of
 * higher priority are told first.
 */
public abstract class DataObserver {
  public final int priority;

  public DataObserver() {
    this(0);
  }

  public DataObserver(int priority) {
    this.priority = priority;
  }

  public void onDataChanged(DataChange dataChange) {
  }

  /** A refresh of the list starts; aborted when it cancels one still in progress. */
  public void onRefreshBegin(boolean aborted) {
  }

  /** A refresh of the list ended with rows and no error. */
  public void onRefreshSuccess() {
  }
}
