/*
 * Holds immutable disk cache settings: a directory name, minimum and maximum sizes in bytes, and
 * portions of free and total storage. Values are collected on the mutable Builder and copied once
 * in the private constructor, so a built instance never changes.
 */
package com.google.android.libraries.social.images.config;

public final class DiskConfig
{
  public final String cacheDirName;
  public final long maxCacheSize;
  public final long minCacheSize;
  public final float portionOfFreeStorage;
  public final float portionOfTotalStorage;
  
  private DiskConfig(Builder builder)
  {
    this.cacheDirName = builder.cacheDirName;
    this.minCacheSize = builder.minCacheSize;
    this.maxCacheSize = builder.maxCacheSize;
    this.portionOfTotalStorage = builder.portionOfTotalStorage;
    this.portionOfFreeStorage = builder.portionOfFreeStorage;
  }
  
  public static final class Builder
  {
    private String cacheDirName;
    private long maxCacheSize;
    private long minCacheSize;
    private float portionOfFreeStorage;
    private float portionOfTotalStorage;
    
    /**
     * Unset fields keep Java defaults: a null name and zero sizes and portions.
     */
    public Builder() {}
    
    /**
     * Copies every field of an existing config, so a caller can change one setting and rebuild
     * without losing the others.
     */
    public Builder(DiskConfig other)
    {
      this.cacheDirName = other.cacheDirName;
      this.minCacheSize = other.minCacheSize;
      this.maxCacheSize = other.maxCacheSize;
      this.portionOfTotalStorage = other.portionOfTotalStorage;
      this.portionOfFreeStorage = other.portionOfFreeStorage;
    }
    
    public Builder setCacheDirName(String cacheDirName)
    {
      this.cacheDirName = cacheDirName;
      return this;
    }
    
    public Builder setMinCacheSize(long minCacheSize)
    {
      this.minCacheSize = minCacheSize;
      return this;
    }
    
    public Builder setMaxCacheSize(long maxCacheSize)
    {
      this.maxCacheSize = maxCacheSize;
      return this;
    }
    
    /**
     * Takes a fraction of storage; ImageManagerConfig passes 0.1 and 0.25.
     */
    public Builder setPortionOfTotalStorage(float portionOfTotalSpace)
    {
      this.portionOfTotalStorage = portionOfTotalSpace;
      return this;
    }
    
    public DiskConfig build()
    {
      return new DiskConfig(this);
    }
  }
}
