package com.google.android.libraries.bind.data;

/**
 * Told of each change of a {@link DataList}. Observers of higher priority are told first.
 */
public abstract class DataObserver {
  public final int priority;

  public DataObserver() {
    this(0);
  }

  public DataObserver(int priority) {
    this.priority = priority;
  }

  public abstract void onDataChanged(DataChange dataChange);
}
