package com.google.android.libraries.storage.file.backends;

/** A cache's size limit: bytes, or a percentage of free space (the other is -1). */
public abstract class CacheBackend$Config {
  public long maxSizeInBytes = -1L;
  public int maxPercentageOfFreeSpace = -1;

  /** Limits the cache to a number of bytes. */
  public void withSize$ar$ds(long bytes) {
    maxSizeInBytes = bytes;
    maxPercentageOfFreeSpace = -1;
  }
}
