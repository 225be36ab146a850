/*
 * Creates a new BytePool tied to the CacheTrimmer. Its byte size is derived from the device memory
 * class through MemoryUtil, and both dependencies are fetched on every get().
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetBytePoolFactory implements Factory {
  private final Provider<CacheTrimmer> cacheTrimmerProvider;

  private final Provider<MemoryUtil> memoryUtilProvider;

  public DependenciesImpl_InstanceModule_GetBytePoolFactory(
      Provider<CacheTrimmer> cacheTrimmerProvider, Provider<MemoryUtil> memoryUtilProvider) {
    this.cacheTrimmerProvider = cacheTrimmerProvider;
    this.memoryUtilProvider = memoryUtilProvider;
  }

  @Override
  public final Object get() {
    CacheTrimmer cacheTrimmer = cacheTrimmerProvider.get();
    // The scaled value is in units of 1024 bytes; the trailing multiply converts it, so a result
    // of 2048 gives a pool of 2,097,152 bytes.
    MemoryUtil memUtil = memoryUtilProvider.get();
    // Pool size in bytes, scaled by the device's memory class.
    return new BytePool(cacheTrimmer, memUtil.scaleForMemoryClass(1024, 10) * 1024);
  }
}
