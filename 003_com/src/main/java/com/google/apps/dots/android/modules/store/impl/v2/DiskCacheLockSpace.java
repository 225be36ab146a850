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
}
