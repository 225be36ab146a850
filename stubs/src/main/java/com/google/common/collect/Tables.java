// Stand-in for Guava's Tables: the members Robolectric's sandboxed code calls, a thread-safe
// wrapper that locks on the wrapper for every call. As in Guava, iterate over a returned view
// while holding the wrapper's lock.
package com.google.common.collect;

import java.util.Map;
import java.util.Set;

public final class Tables {
  private Tables() {}

  public static <R, C, V> Table<R, C, V> synchronizedTable(Table<R, C, V> table) {
    return table instanceof SynchronizedTable ? table : new SynchronizedTable<>(table);
  }

  static final class SynchronizedTable<R, C, V> implements Table<R, C, V> {
    private final Table<R, C, V> delegate;

    SynchronizedTable(Table<R, C, V> delegate) {
      this.delegate = java.util.Objects.requireNonNull(delegate);
    }

    @Override
    public synchronized boolean contains(Object rowKey, Object columnKey) {
      return delegate.contains(rowKey, columnKey);
    }

    @Override
    public synchronized boolean containsRow(Object rowKey) {
      return delegate.containsRow(rowKey);
    }

    @Override
    public synchronized V get(Object rowKey, Object columnKey) {
      return delegate.get(rowKey, columnKey);
    }

    @Override
    public synchronized V put(R rowKey, C columnKey, V value) {
      return delegate.put(rowKey, columnKey, value);
    }

    @Override
    public synchronized V remove(Object rowKey, Object columnKey) {
      return delegate.remove(rowKey, columnKey);
    }

    @Override
    public synchronized int size() {
      return delegate.size();
    }

    @Override
    public synchronized boolean isEmpty() {
      return delegate.isEmpty();
    }

    @Override
    public synchronized void clear() {
      delegate.clear();
    }

    /**
     * row, rowKeySet and rowMap hand back the delegate's own views, so calls on those views take
     * no lock, where Guava wraps them in views synchronized on the same lock.
     */
    @Override
    public synchronized Map<C, V> row(R rowKey) {
      return delegate.row(rowKey);
    }

    @Override
    public synchronized Set<R> rowKeySet() {
      return delegate.rowKeySet();
    }

    @Override
    public synchronized Map<R, Map<C, V>> rowMap() {
      return delegate.rowMap();
    }

    @Override
    public synchronized boolean equals(Object o) {
      return o == this || delegate.equals(o);
    }

    @Override
    public synchronized int hashCode() {
      return delegate.hashCode();
    }

    @Override
    public synchronized String toString() {
      return delegate.toString();
    }
  }
}
