package com.google.apps.dots.android.newsstand.diskcache;

import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.modules.store.DiskCache;

/**
 * A provider of app-wide file cache and storage facilities.
 */
public interface DiskCacheProvider {

  /**
   * Provides the disk cache.
   */
  DiskCache getDiskCache();

  /**
   * Provides the app-wide Pinner that goes with the disk cache.
   */
  Pinner getPinner();
}
