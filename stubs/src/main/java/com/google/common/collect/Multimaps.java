// Stand-in for Guava's Multimaps: the members Robolectric's sandboxed code calls, thread-safe
// wrappers that lock on the wrapper for every call. As in Guava, iterate over a returned view
// while holding the wrapper's lock.
package com.google.common.collect;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class Multimaps {
  private Multimaps() {}

  public static <K, V> Multimap<K, V> synchronizedMultimap(Multimap<K, V> multimap) {
    return multimap instanceof SynchronizedMultimap
        ? multimap
        : new SynchronizedMultimap<>(multimap);
  }

  public static <K, V> SetMultimap<K, V> synchronizedSetMultimap(SetMultimap<K, V> multimap) {
    return multimap instanceof SynchronizedSetMultimap
        ? multimap
        : new SynchronizedSetMultimap<>(multimap);
  }

  /**
   * The views that keySet, values, entries, asMap and get return are the delegate's own, so calls
   * on them take no lock; Guava wraps those views so that they lock on the same mutex. Guava also
   * returns an immutable multimap unwrapped, where this stub wraps it.
   */
  static class SynchronizedMultimap<K, V> implements Multimap<K, V> {
    final Multimap<K, V> delegate;

    SynchronizedMultimap(Multimap<K, V> delegate) {
      this.delegate = java.util.Objects.requireNonNull(delegate);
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
    public synchronized boolean containsKey(Object key) {
      return delegate.containsKey(key);
    }

    @Override
    public synchronized boolean containsValue(Object value) {
      return delegate.containsValue(value);
    }

    @Override
    public synchronized boolean containsEntry(Object key, Object value) {
      return delegate.containsEntry(key, value);
    }

    @Override
    public synchronized boolean put(K key, V value) {
      return delegate.put(key, value);
    }

    @Override
    public synchronized boolean remove(Object key, Object value) {
      return delegate.remove(key, value);
    }

    @Override
    public synchronized boolean putAll(K key, Iterable<? extends V> values) {
      return delegate.putAll(key, values);
    }

    @Override
    public synchronized boolean putAll(Multimap<? extends K, ? extends V> multimap) {
      return delegate.putAll(multimap);
    }

    @Override
    public synchronized Collection<V> replaceValues(K key, Iterable<? extends V> values) {
      return delegate.replaceValues(key, values);
    }

    @Override
    public synchronized Collection<V> removeAll(Object key) {
      return delegate.removeAll(key);
    }

    @Override
    public synchronized void clear() {
      delegate.clear();
    }

    @Override
    public synchronized Collection<V> get(K key) {
      return delegate.get(key);
    }

    @Override
    public synchronized Set<K> keySet() {
      return delegate.keySet();
    }

    @Override
    public synchronized Collection<V> values() {
      return delegate.values();
    }

    @Override
    public synchronized Collection<Map.Entry<K, V>> entries() {
      return delegate.entries();
    }

    @Override
    public synchronized Map<K, Collection<V>> asMap() {
      return delegate.asMap();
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

  static final class SynchronizedSetMultimap<K, V> extends SynchronizedMultimap<K, V>
      implements SetMultimap<K, V> {
    SynchronizedSetMultimap(SetMultimap<K, V> delegate) {
      super(delegate);
    }

    @Override
    public synchronized Set<V> get(K key) {
      return ((SetMultimap<K, V>) delegate).get(key);
    }

    @Override
    public synchronized Set<V> removeAll(Object key) {
      return ((SetMultimap<K, V>) delegate).removeAll(key);
    }

    @Override
    public synchronized Set<V> replaceValues(K key, Iterable<? extends V> values) {
      return ((SetMultimap<K, V>) delegate).replaceValues(key, values);
    }
  }
}
