package com.google.android.libraries.bind.data;

import java.util.ArrayList;
import java.util.List;

/** A set of {@link DataObserver}s told of changes in order of priority, highest first. */
public class PriorityDataObservable {
  private final List<DataObserver> observers = new ArrayList<>();
  /** The priority each observer was added with, at the same index. */
  private final List<Integer> priorities = new ArrayList<>();

  public final void add(DataObserver observer) {
    add(observer, observer.priority);
  }

  /** Adds the observer at the given priority rather than its own. */
  public final void add(DataObserver observer, int priority) {
    if (observers.contains(observer)) {
      throw new IllegalStateException("Observer " + observer + " is already registered.");
    }
    int index = 0;
    // Equal priorities keep the order of registration.
    while (index < observers.size() && priorities.get(index) >= priority) {
      index++;
    }
    observers.add(index, observer);
    priorities.add(index, priority);
  }

  public final void remove(DataObserver observer) {
    int index = observers.indexOf(observer);
    if (index < 0) {
      throw new IllegalStateException("Observer " + observer + " was not registered.");
    }
    observers.remove(index);
    priorities.remove(index);
  }

  public final boolean contains(DataObserver observer) {
    return observers.contains(observer);
  }

  public final void clear() {
    observers.clear();
    priorities.clear();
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
