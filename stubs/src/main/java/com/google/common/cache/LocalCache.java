// Stand-in for Guava's LocalCache: the cache engine behind CacheBuilder. Entries are kept in
// access order; the least recently used go first when the size or weight limit is passed.
// Expiry, weak keys (compared by identity) and weak or soft values are honoured on each access.
// The nested name LocalCache.LocalManualCache reaches callers through LocalCacheNames.
package com.google.common.cache;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public class LocalCache<K, V> extends AbstractMap<K, V>
    implements ConcurrentMap<K, V>, LocalCacheNames {
  private final CacheBuilder<? super K, ? super V> builder;
  private final LinkedHashMap<Object, Entry> map = new LinkedHashMap<>(16, 0.75f, true);
  private long totalWeight;

  LocalCache(CacheBuilder<? super K, ? super V> builder) {
    this.builder = builder;
  }

  private final class Entry {
    final Object keyRef;
    Object valueRef;
    long writeNanos;
    long accessNanos;
    int weight;

    Entry(Object keyRef) {
      this.keyRef = keyRef;
    }

    @SuppressWarnings("unchecked")
    K key() {
      return (K) (keyRef instanceof WeakKey ? ((WeakKey) keyRef).get() : keyRef);
    }

    @SuppressWarnings("unchecked")
    V value() {
      return (V) (valueRef instanceof Reference ? ((Reference<?>) valueRef).get() : valueRef);
    }
  }

  /** A weakly held key, equal to another only for the same object. */
  private static final class WeakKey extends WeakReference<Object> {
    private final int hash;

    WeakKey(Object key) {
      super(key);
      hash = System.identityHashCode(key);
    }

    @Override
    public int hashCode() {
      return hash;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof WeakKey)) {
        return false;
      }
      Object referent = get();
      return referent != null && referent == ((WeakKey) o).get();
    }
  }

  private Object keyRef(Object key) {
    java.util.Objects.requireNonNull(key);
    return builder.keyStrength == LocalCache$Strength.WEAK ? new WeakKey(key) : key;
  }

  private Object valueRef(V value) {
    switch (builder.valueStrength) {
      case WEAK:
        return new WeakReference<>(value);
      case SOFT:
        return new SoftReference<>(value);
      default:
        return value;
    }
  }

  @SuppressWarnings("unchecked")
  private int weigh(K key, V value) {
    return builder.weigher == null ? 1
        : ((Weigher<K, V>) builder.weigher).weigh(key, value);
  }

  private RemovalCause deadCause(Entry e, long now) {
    if (e.key() == null || e.value() == null) {
      return RemovalCause.COLLECTED;
    }
    if (builder.expireAfterWriteNanos >= 0 && now - e.writeNanos >= builder.expireAfterWriteNanos) {
      return RemovalCause.EXPIRED;
    }
    if (builder.expireAfterAccessNanos >= 0
        && now - e.accessNanos >= builder.expireAfterAccessNanos) {
      return RemovalCause.EXPIRED;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private void notifyRemoval(List<Object[]> removed) {
    RemovalListener<K, V> listener = (RemovalListener<K, V>) builder.removalListener;
    if (listener == null) {
      return;
    }
    for (Object[] r : removed) {
      listener.onRemoval(new RemovalNotification<>((K) r[0], (V) r[1], (RemovalCause) r[2]));
    }
  }

  private void removeEntry(Object keyRef, Entry e, RemovalCause cause, List<Object[]> removed) {
    map.remove(keyRef);
    totalWeight -= e.weight;
    removed.add(new Object[] {e.key(), e.value(), cause});
  }

  private void cleanUpLocked(List<Object[]> removed) {
    long now = System.nanoTime();
    for (Map.Entry<Object, Entry> me : new ArrayList<>(map.entrySet())) {
      RemovalCause cause = deadCause(me.getValue(), now);
      if (cause != null) {
        removeEntry(me.getKey(), me.getValue(), cause, removed);
      }
    }
  }

  private void evictLocked(List<Object[]> removed) {
    Iterator<Map.Entry<Object, Entry>> it = map.entrySet().iterator();
    // Once the weight limit is passed, entries of weight 0 are evicted like any other; Guava
    // passes over them when evicting.
    while (it.hasNext()
        && ((builder.maximumSize >= 0 && map.size() > builder.maximumSize)
            || (builder.maximumWeight >= 0 && totalWeight > builder.maximumWeight))) {
      Map.Entry<Object, Entry> eldest = it.next();
      it.remove();
      Entry e = eldest.getValue();
      totalWeight -= e.weight;
      removed.add(new Object[] {e.key(), e.value(), RemovalCause.SIZE});
    }
  }

  /** The live value for key, or null; a dead entry is removed on the way. */
  V getLive(Object key) {
    List<Object[]> removed = new ArrayList<>();
    V value = null;
    synchronized (this) {
      Object ref = keyRef(key);
      Entry e = map.get(ref);
      if (e != null) {
        long now = System.nanoTime();
        RemovalCause cause = deadCause(e, now);
        if (cause != null) {
          removeEntry(ref, e, cause, removed);
        } else {
          e.accessNanos = now;
          value = e.value();
        }
      }
    }
    notifyRemoval(removed);
    return value;
  }

  V putValue(K key, V value) {
    java.util.Objects.requireNonNull(value);
    List<Object[]> removed = new ArrayList<>();
    V old = null;
    synchronized (this) {
      Object ref = keyRef(key);
      Entry e = map.get(ref);
      if (e != null) {
        old = e.value();
        totalWeight -= e.weight;
        // A dead entry is overwritten as it stands: an expired value comes back as old with a
        // REPLACED notice, and a collected one with none; Guava first drops it as EXPIRED or
        // COLLECTED and returns null.
        if (old != null) {
          removed.add(new Object[] {key, old, RemovalCause.REPLACED});
        }
      } else {
        e = new Entry(ref);
        map.put(ref, e);
      }
      long now = System.nanoTime();
      e.valueRef = valueRef(value);
      e.writeNanos = now;
      e.accessNanos = now;
      e.weight = weigh(key, value);
      totalWeight += e.weight;
      evictLocked(removed);
    }
    notifyRemoval(removed);
    return old;
  }

  V removeKey(Object key) {
    List<Object[]> removed = new ArrayList<>();
    V old = null;
    synchronized (this) {
      Object ref = keyRef(key);
      Entry e = map.get(ref);
      if (e != null) {
        old = e.value();
        removeEntry(ref, e, RemovalCause.EXPLICIT, removed);
      }
    }
    notifyRemoval(removed);
    return old;
  }

  void cleanUp() {
    List<Object[]> removed = new ArrayList<>();
    synchronized (this) {
      cleanUpLocked(removed);
    }
    notifyRemoval(removed);
  }

  synchronized long longSize() {
    return map.size();
  }

  @Override
  public V get(Object key) {
    return key == null ? null : getLive(key);
  }

  @Override
  public boolean containsKey(Object key) {
    // This counts as an access, renewing the expireAfterAccess time and the LRU order; Guava's
    // containsKey does neither.
    return get(key) != null;
  }

  @Override
  public V put(K key, V value) {
    return putValue(key, value);
  }

  @Override
  public V remove(Object key) {
    return key == null ? null : removeKey(key);
  }

  /**
   * getLive and putValue run under this lock, so any removal notices they send are delivered while
   * it is held; Guava delivers them outside its locks.
   */
  @Override
  public synchronized V putIfAbsent(K key, V value) {
    V current = get(key);
    return current != null ? current : putValue(key, value);
  }

  @Override
  public synchronized boolean remove(Object key, Object value) {
    V current = get(key);
    // Values are compared with equals even when they are weak or soft; Guava compares those by
    // identity.
    if (current != null && current.equals(value)) {
      removeKey(key);
      return true;
    }
    return false;
  }

  @Override
  public synchronized boolean replace(K key, V oldValue, V newValue) {
    V current = get(key);
    if (current != null && current.equals(oldValue)) {
      putValue(key, newValue);
      return true;
    }
    return false;
  }

  @Override
  public synchronized V replace(K key, V value) {
    return get(key) != null ? putValue(key, value) : null;
  }

  @Override
  public int size() {
    return (int) Math.min(Integer.MAX_VALUE, longSize());
  }

  @Override
  public void clear() {
    List<Object[]> removed = new ArrayList<>();
    synchronized (this) {
      for (Map.Entry<Object, Entry> me : new ArrayList<>(map.entrySet())) {
        removeEntry(me.getKey(), me.getValue(), RemovalCause.EXPLICIT, removed);
      }
    }
    notifyRemoval(removed);
  }

  /** A snapshot of the live entries; removing through it invalidates the key. */
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    // Guava's entry view is live; this copy misses later writes.
    List<Map.Entry<K, V>> snapshot = new ArrayList<>();
    synchronized (this) {
      long now = System.nanoTime();
      for (Entry e : map.values()) {
        if (deadCause(e, now) == null) {
          snapshot.add(new AbstractMap.SimpleImmutableEntry<>(e.key(), e.value()));
        }
      }
    }
    return new AbstractSet<Map.Entry<K, V>>() {
      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
        Iterator<Map.Entry<K, V>> it = snapshot.iterator();
        return new Iterator<Map.Entry<K, V>>() {
          Map.Entry<K, V> last;

          @Override
          public boolean hasNext() {
            return it.hasNext();
          }

          @Override
          public Map.Entry<K, V> next() {
            return last = it.next();
          }

          @Override
          public void remove() {
            it.remove();
            removeKey(last.getKey());
          }
        };
      }

      @Override
      public int size() {
        return snapshot.size();
      }
    };
  }
}
