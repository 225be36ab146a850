package com.google.apps.dots.android.newsstand.provider.blob;

/**
 * Represents the capacity of a blob store in bytes.
 */
public class BlobStoreCapacity {
  public final long persistentByteCount;
  public final long cacheByteCount;

  public BlobStoreCapacity(int persistentMB, int cacheMB) {
    // Decimal megabytes, so 5 MB gives 5,000,000 bytes rather than 5,242,880.
    persistentByteCount = persistentMB * 1000 * 1000L;
    cacheByteCount = cacheMB * 1000 * 1000L;
  }
}
