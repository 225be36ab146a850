/*
 * Keeps a weakly held set of registered caches and asks each cache still registered to trim by a
 * given percent; registering and snapshotting share one lock.
 */
package com.google.apps.dots.android.modules.util.cachetrimmer;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class CacheTrimmerImpl implements CacheTrimmer {
  private static final Logd LOGD = Logd.get(CacheTrimmerImpl.class);
  /**
   * Weak keys let a cache that nothing else references drop out without being unregistered.
   */
  private final Set<TrimmableCache> trimmableCaches = Collections
      .newSetFromMap(new WeakHashMap<TrimmableCache, Boolean>());

  @Override
  public final void registerTrimmableCache(TrimmableCache trimmableCache) {
    synchronized (trimmableCaches) {
      trimmableCaches.add(trimmableCache);
    }
  }

  @Override
  public final void trimCaches(float percent) {
      ImmutableList<TrimmableCache> trimmableCaches;
      synchronized (this.trimmableCaches) {
        // The snapshot lets trim calls run outside the lock, so registrations made meanwhile
        // neither block nor disturb the loop.
        trimmableCaches = ImmutableList.copyOf(this.trimmableCaches);
      }

      LOGD.i("Trimming %d caches", trimmableCaches.size());
      for (TrimmableCache trimmableCache : trimmableCaches) {
        trimmableCache.trim(percent);
      }
  }
}
