// Stand-in for Coil's MemoryCache: its size bound.
package coil.memory;

/** An in-memory image cache bounded to a number of bytes. */
public final class MemoryCache {
  public final long maxSizeBytes;

  public MemoryCache(long maxSizeBytes) {
    this.maxSizeBytes = maxSizeBytes;
  }
}
