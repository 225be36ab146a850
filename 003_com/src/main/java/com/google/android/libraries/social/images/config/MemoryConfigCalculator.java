/*
 * Derives a MemoryConfig from the device's memory class, screen size and integer resources.
 * calculate stores the memory class, then getMemoryRequirements picks a tier: below 48 takes fixed
 * byte sizes from resources, while 48 to 63 and 64 or more size the cache and pools as a
 * percentage of one full-screen bitmap, each tier with its own byte caps. Every tier enables
 * bitmap pre-filling.
 */
package com.google.android.libraries.social.images.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.util.DisplayMetricsUtils;
import com.google.android.libraries.stitch.util.MemoryClass;

final class MemoryConfigCalculator
{
  /**
   * Set only by calculate; calling getMemoryRequirements first reads zero and selects the small
   * tier.
   */
  private int memoryClass;
  
  /**
   * Medium and large tiers share the large_heap percentages and download limits and differ only in
   * the two caps passed in; the cache is capped by the first, both pools by the second.
   */
  private MemoryConfig.Builder getHeapSizeBasedMemoryRequirements(Context context, int maxCacheSizeResourceId, int maxPoolSizeResourceId)
  {
    MemoryConfig.Builder reqs = new MemoryConfig.Builder().setMaxCacheSize(computeSizeInBytesAsPercentOfScreen(context, R.integer.large_heap_image_cache_max_full_screens, maxCacheSizeResourceId)).setBitmapPoolSize(computeSizeInBytesAsPercentOfScreen(context, R.integer.large_heap_pool_max_full_screens, maxPoolSizeResourceId)).setDownloadPoolSize(computeSizeInBytesAsPercentOfScreen(context, R.integer.large_heap_download_pool_full_screens, maxPoolSizeResourceId));
    capPoolSizes(context, reqs, maxPoolSizeResourceId);
    Resources resources = context.getApplicationContext().getResources();
    reqs.setMaxDownloadSize(resources.getInteger(R.integer.large_heap_max_download_size)).setMaxDirectToDiskDownloadSize(resources.getInteger(R.integer.large_heap_max_direct_to_disk_download_size));
    return reqs;
  }
  
  private MemoryConfig.Builder getLargeHeapMemoryRequirements(Context context)
  {
    return getHeapSizeBasedMemoryRequirements(context, R.integer.heap_64_image_cache_max_bytes, R.integer.heap_64_bitmap_pool_max_bytes);
  }
  
  private MemoryConfig.Builder getMediumHeapMemoryRequirements(Context context)
  {
    return getHeapSizeBasedMemoryRequirements(context, R.integer.heap_48_image_cache_max_bytes, R.integer.heap_48_bitmap_pool_max_bytes);
  }
  
  private MemoryConfig.Builder getSmallHeapMemoryRequirements(Context context)
  {
    Resources resources = context.getApplicationContext().getResources();
    // The direct-to-disk limit reuses small_heap_max_download_size, so in this tier it equals the
    // maximum download size.
    return new MemoryConfig.Builder().setMaxCacheSize(resources.getInteger(R.integer.small_heap_image_cache_max_bytes)).setBitmapPoolSize(resources.getInteger(R.integer.small_heap_bitmap_pool_max_bytes)).setDownloadPoolSize(resources.getInteger(R.integer.small_heap_download_pool_bytes)).setMaxDownloadSize(resources.getInteger(R.integer.small_heap_max_download_size)).setMaxDirectToDiskDownloadSize(resources.getInteger(R.integer.small_heap_max_download_size));
  }
  
  public MemoryConfig calculate(Context context)
  {
    this.memoryClass = MemoryClass.getMemoryClass(context);
    return getMemoryRequirements(context);
  }
  
  /**
   * Example: a 1080 by 1920 screen gives 8,294,400 bytes; a percentage of 300 gives 24,883,200,
   * and a cap of 16,000,000 makes the result 16,000,000.
   */
  private int computeSizeInBytesAsPercentOfScreen(Context context, int percentageOfScreenResourceId, int capResourceId)
  {
    Resources resources = context.getApplicationContext().getResources();
    DisplayMetrics displayMetrics = DisplayMetricsUtils.getDisplayMetrics(context);
    // Size of one full-screen bitmap at 4 bytes per pixel.
    int screenSizeInBytes = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
    int maxSizeInBytes = resources.getInteger(capResourceId);
    // A zero-sized display would yield zero, so the cap is returned instead.
    if (screenSizeInBytes == 0) {
      return maxSizeInBytes;
    }
    int percentageOfScreenSize = resources.getInteger(percentageOfScreenResourceId);
    // Widened to long before multiplying so the percentage times the screen bytes cannot overflow
    // int; the quotient is then narrowed back.
    int preferredSizeInBytes = (int)((long)percentageOfScreenSize * screenSizeInBytes / 100L);
    return Math.min(preferredSizeInBytes, maxSizeInBytes);
  }
  
  /**
   * If the bitmap pool exceeds the cap, the download pool shrinks by the same ratio, e.g. a cap of
   * 8,000,000 over a bitmap pool of 10,000,000 gives 0.8 and turns 5,000,000 into 4,000,000; the
   * bitmap pool itself is left unchanged.
   */
  private void capPoolSizes(Context context, MemoryConfig.Builder reqs, int capResourceId)
  {
    Resources resources = context.getApplicationContext().getResources();
    int maxSizeInBytes = resources.getInteger(capResourceId);
    if (reqs.getBitmapPoolSize() > maxSizeInBytes)
    {
      float scale = (float)maxSizeInBytes / reqs.getBitmapPoolSize();
      reqs.setDownloadPoolSize(Math.round(reqs.getDownloadPoolSize() * scale));
    }
  }
  
  public MemoryConfig getMemoryRequirements(Context context)
  {
    MemoryConfig.Builder builder;
    // Boundaries: 47 is small, 48 to 63 medium, 64 and above large.
    if (this.memoryClass < 48) {
      builder = getSmallHeapMemoryRequirements(context);
    } else if (this.memoryClass < 64) {
      builder = getMediumHeapMemoryRequirements(context);
    } else {
      builder = getLargeHeapMemoryRequirements(context);
    }
    builder.setAllowBitmapPreFilling(true);
    return builder.build();
  }
}
