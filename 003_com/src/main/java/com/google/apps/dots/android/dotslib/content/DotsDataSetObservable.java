package com.google.apps.dots.android.dotslib.content;

import android.database.DataSetObserver;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class DotsDataSetObservable {

  /**
   * Observers are held weakly. One with no other strong reference can disappear, which changes
   * size() without a remove call.
   */
  private final Map<DataSetObserver, Boolean> observers =
      new WeakHashMap<DataSetObserver, Boolean>();

  /** @return {@code true} if the set of observers was empty before adding the new observer. */
  public boolean add(DataSetObserver observer) {
    Preconditions.checkNotNull(observer);
    // Re-adding an existing observer keeps a single entry. It returns true only if the map was
    // empty, which is what drives invalidation registration.
    boolean wasEmpty = observers.isEmpty();
    observers.put(observer, Boolean.TRUE);
    return wasEmpty;
  }

  /**
   * @return {@code true} if the set of observers was non-empty before and is empty after removing
   *     the observer.
   */
  public boolean remove(DataSetObserver observer) {
    Preconditions.checkNotNull(observer);
    boolean isEmpty;
    // Removing from an empty map returns false. Removing an unknown observer returns false unless
    // the map happens to be empty afterwards.
    if (observers.isEmpty()) {
      isEmpty = false;
    } else {
      observers.remove(observer);
      isEmpty = observers.isEmpty();
    }
    return isEmpty;
  }

  public void notifyChanged() {
    // The copy lets onChanged callbacks register or unregister observers during the loop without a
    // ConcurrentModificationException.
    List<DataSetObserver> copy = Lists.newArrayList(observers.keySet());
    // Work with a copy of observers in case observers end up being mutated.
    for (DataSetObserver observer : copy) {
      observer.onChanged();
    }
  }

  public void notifyInvalidated() {
    List<DataSetObserver> copy = Lists.newArrayList(observers.keySet());
    // Work with a copy of observers in case observers end up being mutated.
    for (DataSetObserver observer : copy) {
      observer.onInvalidated();
    }
  }

  public int size() {
    return observers.size();
  }

  @Override
  public String toString() {
    return String.format(Locale.ENGLISH, "observers count: %d", size());
  }
}
