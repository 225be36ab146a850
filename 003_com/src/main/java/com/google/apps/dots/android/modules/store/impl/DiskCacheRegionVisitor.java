package com.google.apps.dots.android.modules.store.impl;

import java.io.IOException;

/**
 * Simple interface used to provide a visiting mechanism over the DiskCache regions.
 */
interface DiskCacheRegionVisitor {
  /**
   * Visits one region of the disk cache.
   */
  void visit$ar$class_merging(DiskCacheImpl$RegionImpl region) throws IOException;
}
