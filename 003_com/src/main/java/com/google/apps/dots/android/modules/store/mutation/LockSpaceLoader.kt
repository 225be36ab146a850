/*
 * Gives the cache a fresh async lock whenever a collection ID has none loaded yet.
 */
package com.google.apps.dots.android.modules.store.mutation

import com.google.apps.dots.android.modules.async.AsyncLock
import com.google.common.cache.CacheLoader

class LockSpaceLoader : CacheLoader<String, AsyncLock>() {
  override fun load(collectionId: String): AsyncLock {
    return AsyncLock()
  }
}
