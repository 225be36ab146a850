package com.google.apps.dots.android.modules.store.impl.v2;

import com.google.apps.dots.android.modules.store.request.DiskCacheKey;
import com.google.apps.dots.android.modules.util.collections.LockSpace;
import com.google.apps.dots.android.modules.util.collections.LockSpace$Lock;

/**
 * The disk cache's per-key locks: reads of a key share it, a write holds it alone. Keys are equal
 * when their bytes are.
 */
public final class DiskCacheLockSpace extends LockSpace {
  public LockSpace$Lock lockKeyForReading(DiskCacheKey key) {
    return lock(key, false);
  }

  public LockSpace$Lock lockKeyForWriting(DiskCacheKey key) {
    return lock(key, true);
  }

  /** The key of a lock over every key (the janitor's). */
  private static final Object ALL_KEYS = new Object();
  /** The thread holding the lock over every key; its own key locks do not wait for it. */
  private volatile Thread allKeysHolder;

  /** Locks every key for writing, until unlocked; the holding thread may still lock single keys. */
  public LockSpace$Lock lockAll() {
    LockSpace$Lock lock = lock(ALL_KEYS, true);
    allKeysHolder = Thread.currentThread();
    return () -> {
      allKeysHolder = null;
      lock.unlock();
    };
  }

  @Override
  protected boolean intersects(Object key, Object other) {
    if (key == ALL_KEYS || other == ALL_KEYS) {
      return allKeysHolder != Thread.currentThread();
    }
    return key.equals(other);
  }
}
