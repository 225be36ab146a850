/*
 * Carries a MemoryUtil and a CacheTrimmer as public final fields, each set once by the constructor
 * and read directly by callers.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

public final class StoreCacheFactory {
  public final CacheTrimmer cacheTrimmer;
  public final MemoryUtil memoryUtil;

  public StoreCacheFactory(MemoryUtil memoryUtil, CacheTrimmer cacheTrimmer) {
    this.memoryUtil = memoryUtil;
    this.cacheTrimmer = cacheTrimmer;
  }
}
