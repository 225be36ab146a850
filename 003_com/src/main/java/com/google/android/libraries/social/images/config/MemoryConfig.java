/*
 * Holds immutable in-memory limits for image loading: cache and pool sizes, download size limits
 * and a pre-filling flag. MemoryConfigCalculator fills a Builder per device tier, and the
 * Builder's getters for the two pool sizes let it rescale one pool against another before build
 * copies all six fields.
 */
package com.google.android.libraries.social.images.config;

public final class MemoryConfig
{
  public final boolean allowBitmapPreFilling;
  /**
   * The cache and both pool sizes are ints in bytes, while the two download limits are longs.
   */
  public final int bitmapPoolSize;
  public final int downloadPoolSize;
  public final int maxCacheSize;
  public final long maxDirectToDiskDownloadSize;
  public final long maxDownloadSize;
  
  private MemoryConfig(Builder builder)
  {
    this.maxCacheSize = builder.maxCacheSize;
    this.downloadPoolSize = builder.downloadPoolSize;
    this.bitmapPoolSize = builder.bitmapPoolSize;
    this.maxDirectToDiskDownloadSize = builder.maxDirectToDiskDownloadSize;
    this.maxDownloadSize = builder.maxDownloadSize;
    this.allowBitmapPreFilling = builder.allowBitmapPreFilling;
  }
  
  public static final class Builder
  {
    private boolean allowBitmapPreFilling;
    private int bitmapPoolSize;
    private int downloadPoolSize;
    private int maxCacheSize;
    private long maxDirectToDiskDownloadSize;
    private long maxDownloadSize;
    
    /**
     * Unset values stay zero and the flag false.
     */
    public Builder() {}
    
    /**
     * Copies all six fields, for deriving a changed config from an existing one.
     */
    public Builder(MemoryConfig other)
    {
      this.maxCacheSize = other.maxCacheSize;
      this.downloadPoolSize = other.downloadPoolSize;
      this.bitmapPoolSize = other.bitmapPoolSize;
      this.maxDirectToDiskDownloadSize = other.maxDirectToDiskDownloadSize;
      this.maxDownloadSize = other.maxDownloadSize;
      this.allowBitmapPreFilling = other.allowBitmapPreFilling;
    }
    
    public Builder setMaxCacheSize(int maxCacheSize)
    {
      this.maxCacheSize = maxCacheSize;
      return this;
    }
    
    public Builder setDownloadPoolSize(int downloadPoolSize)
    {
      this.downloadPoolSize = downloadPoolSize;
      return this;
    }
    
    /**
     * Read back by MemoryConfigCalculator.capPoolSizes, together with getBitmapPoolSize, to scale
     * the download pool.
     */
    public int getDownloadPoolSize()
    {
      return this.downloadPoolSize;
    }
    
    public Builder setBitmapPoolSize(int bitmapPoolSize)
    {
      this.bitmapPoolSize = bitmapPoolSize;
      return this;
    }
    
    public int getBitmapPoolSize()
    {
      return this.bitmapPoolSize;
    }
    
    public Builder setMaxDirectToDiskDownloadSize(long maxDirectToDiskDownloadSize)
    {
      this.maxDirectToDiskDownloadSize = maxDirectToDiskDownloadSize;
      return this;
    }
    
    public Builder setMaxDownloadSize(long maxDownloadSize)
    {
      this.maxDownloadSize = maxDownloadSize;
      return this;
    }
    
    public Builder setAllowBitmapPreFilling(boolean allowPreFilling)
    {
      this.allowBitmapPreFilling = allowPreFilling;
      return this;
    }
    
    /**
     * Copies the current values, so later setter calls on this builder do not affect configs
     * already built.
     */
    public MemoryConfig build()
    {
      return new MemoryConfig(this);
    }
  }
}
