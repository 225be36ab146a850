/*
 * Bundles the memory settings with two disk cache settings, one short-term and one long-term. The
 * Builder starts from computed defaults, so a caller overrides only what differs before build
 * passes the three references into an immutable holder.
 */
package com.google.android.libraries.social.images.config;

import android.content.Context;

import com.google.android.libraries.stitch.util.StorageUnit;

public class ImageManagerConfig
{
  private final DiskConfig longTermCacheConfig;
  private final MemoryConfig memoryConfig;
  private final DiskConfig shortTermCacheConfig;
  
  private ImageManagerConfig(MemoryConfig memoryConfig, DiskConfig shortTermCacheConfig, DiskConfig longTermCacheConfig)
  {
    this.memoryConfig = memoryConfig;
    this.shortTermCacheConfig = shortTermCacheConfig;
    this.longTermCacheConfig = longTermCacheConfig;
  }
  
  public MemoryConfig getMemoryConfig()
  {
    return this.memoryConfig;
  }
  
  public DiskConfig getShortTermCacheConfig()
  {
    return this.shortTermCacheConfig;
  }
  
  public DiskConfig getLongTermCacheConfig()
  {
    return this.longTermCacheConfig;
  }
  
  public static final class Builder
  {
    /**
     * Converted to bytes once at class load by StorageUnit: 512 megabytes for the long-term cache,
     * 5 to 100 megabytes for the short-term one.
     */
    private static final long DEFAULT_LONG_TERM_CACHE_SIZE = StorageUnit.MEGABYTES.toBytes(512L);
    private static final long MAX_CACHE_SIZE = StorageUnit.MEGABYTES.toBytes(100L);
    private static final long MIN_CACHE_SIZE = StorageUnit.MEGABYTES.toBytes(5L);
    private DiskConfig longTermCacheConfig;
    private MemoryConfig memoryConfig;
    private DiskConfig shortTermCacheConfig;
    
    /**
     * Needs a Context because MemoryConfigCalculator derives the memory defaults from the device's
     * memory class, screen size and resources.
     */
    public Builder(Context context)
    {
      this.memoryConfig = new MemoryConfigCalculator().calculate(context);
      // Short-term cache in directory "media": between 5 and 100 megabytes, with 0.1 of total
      // storage; portionOfFreeStorage stays zero.
      this.shortTermCacheConfig = new DiskConfig.Builder().setCacheDirName("media").setMinCacheSize(MIN_CACHE_SIZE).setMaxCacheSize(MAX_CACHE_SIZE).setPortionOfTotalStorage(0.1F).build();
      // Long-term cache in "media_sync": no minimum, up to 512 megabytes, with 0.25 of total
      // storage.
      this.longTermCacheConfig = new DiskConfig.Builder().setCacheDirName("media_sync").setMinCacheSize(0L).setMaxCacheSize(DEFAULT_LONG_TERM_CACHE_SIZE).setPortionOfTotalStorage(0.25F).build();
    }
    
    public Builder setMemoryConfig(MemoryConfig memoryConfig)
    {
      this.memoryConfig = memoryConfig;
      return this;
    }
    
    /**
     * Getters let a caller derive a changed config from the default, for example through a
     * copy-constructing builder, and set it back.
     */
    public MemoryConfig getMemoryConfig()
    {
      return this.memoryConfig;
    }
    
    public Builder setShortTermCacheConfig(DiskConfig shortTermCacheConfig)
    {
      this.shortTermCacheConfig = shortTermCacheConfig;
      return this;
    }
    
    public DiskConfig getShortTermCacheConfig()
    {
      return this.shortTermCacheConfig;
    }
    
    public Builder setLongTermCacheConfig(DiskConfig longTermCacheConfig)
    {
      this.longTermCacheConfig = longTermCacheConfig;
      return this;
    }
    
    public DiskConfig getLongTermCacheConfig()
    {
      return this.longTermCacheConfig;
    }
    
    public ImageManagerConfig build()
    {
      // Later builder calls only replace references, so they cannot alter a config already built.
      return new ImageManagerConfig(this.memoryConfig, this.shortTermCacheConfig, this.longTermCacheConfig);
    }
  }
}
