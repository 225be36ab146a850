package com.google.android.libraries.bind.data;

import java.util.ArrayList;
import java.util.List;

/** A set of {@link DataObserver}s told of changes in order of priority, highest first. */
public class PriorityDataObservable {
  private final List<DataObserver> observers = new ArrayList<>();

  public final void add(DataObserver observer) {
    if (observers.contains(observer)) {
      throw new IllegalStateException("Observer " + observer + " is already registered.");
    }
    int index = 0;
    // Equal priorities keep the order of registration.
    while (index < observers.size() && observers.get(index).priority >= observer.priority) {
      index++;
    }
    observers.add(index, observer);
  }

  public final void remove(DataObserver observer) {
    if (!observers.remove(observer)) {
      throw new IllegalStateException("Observer " + observer + " was not registered.");
    }
  }

  public final boolean contains(DataObserver observer) {
    return observers.contains(observer);
  }

  public final void clear() {
    observers.clear();
  }

  public final int size() {
    return observers.size();
  }

  /** Observers removed while being told are skipped; those added are told next time. */
  public final void notifyDataChanged(DataChange dataChange) {
    for (DataObserver observer : new ArrayList<>(observers)) {
      if (observers.contains(observer)) {
        observer.onDataChanged(dataChange);
      }
    }
  }

  public final void notifyRefreshBegin(boolean aborted) {
    for (DataObserver observer : new ArrayList<>(observers)) {
      if (observers.contains(observer)) {
        observer.onRefreshBegin(aborted);
      }
    }
  }

  public final void notifyRefreshSuccess() {
    for (DataObserver observer : new ArrayList<>(observers)) {
      if (observers.contains(observer)) {
        observer.onRefreshSuccess();
      }
    }
  }
}
