package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.store.request.DiskCacheKey;

/**
 * Any region that is cacheable on disk.
 */
interface DiskCacheRegion {
  /**
   * Each region pairs its store file with the key for its disk cache entry.
   */
  StoreFile storeFile();
  DiskCacheKey diskCacheKey();
}
