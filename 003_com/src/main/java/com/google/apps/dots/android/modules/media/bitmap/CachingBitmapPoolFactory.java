/*
 * Holds the memory and cache-trimming helpers a bitmap pool needs, and turns a fraction of the
 * per-application memory class into a pool size in kilobytes, capped at a default.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

public final class CachingBitmapPoolFactory {

  public final MemoryUtil memoryUtil;
  public final CacheTrimmer cacheTrimmer;

  public CachingBitmapPoolFactory(MemoryUtil memoryUtil, CacheTrimmer cacheTrimmer) {
    this.memoryUtil = memoryUtil;
    this.cacheTrimmer = cacheTrimmer;
  }

  public final int computeScaledSizeKb(float memoryClassPct, int defaultSizeKb) {
    return computeScaledSizeKb$ar$objectUnboxing$ar$ds(memoryClassPct, defaultSizeKb, memoryUtil);
  }

  /** The same size for the given memory util (the dagger module computes it before a factory). */
  public static int computeScaledSizeKb$ar$objectUnboxing$ar$ds(
      float memoryClassPct, int defaultSizeKb, MemoryUtil memoryUtil) {
    // The memory class times the fraction times 1024 is compared with the default, and the smaller
    // wins; for example 64 × 0.25 × 1024 = 16384 against a default of 8192 yields 8192. The cast
    // truncates the float result toward zero.
    return (int) Math.min(
        memoryUtil.getPerApplicationMemoryClass() * memoryClassPct * 1024.0F, defaultSizeKb);
  }
}
