/*
 * Recycles byte arrays of 32 bytes or more to cut allocation. acquire takes the smallest pooled
 * array that is large enough, and release puts arrays back at the front of the pool. The total
 * pooled size is kept at or below maxSize by evicting from the back, so the least recently
 * released arrays go first. The cache trimmer can shrink the pool further through trim, and all
 * pool and total changes happen under one lock.
 */
package com.google.apps.dots.android.modules.store.io;

import com.google.android.libraries.bind.async.JankLock;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.RingBuffer;

public final class BytePool implements TrimmableCache {
  private final RingBuffer pool = new RingBuffer(16);
  private final Object lock = new Object();
  public final int maxSize;
  private int totalSize = 0;

  public BytePool(CacheTrimmer cacheTrimmer, int maxSize) {
    this.maxSize = maxSize;
    cacheTrimmer.registerTrimmableCache(this);
  }

  /**
   * The caller must hold the lock.
   */
  private final void trimToSize(int targetSize) {
    while (true) {
      int size = this.totalSize;
      if (size <= targetSize) {
        return;
      }
      this.totalSize = size - ((byte[]) this.pool.removeLast()).length;
    }
  }

  public final byte[] acquire(int size) {
    // Small requests bypass the pool, and release ignores small arrays the same way.
    if (size < 32) {
      return new byte[size];
    }
    synchronized (this.lock) {
      int index = 0;
      byte[] best = null;
      int bestIndex = 0;
      while (true) {
        RingBuffer ringBuffer = this.pool;
        if (index >= ringBuffer.size) {
          break;
        }
        byte[] candidate = (byte[]) ringBuffer.get(index);
        int length = candidate.length;
        // Best fit can return an array longer than requested, so callers must work with the size
        // they asked for, not buffer.length.
        if (length >= size && (best == null || length < best.length)) {
          best = candidate;
          bestIndex = index;
        }
        index++;
      }
      if (best != null) {
        this.pool.remove(bestIndex);
        this.totalSize -= best.length;
        return best;
      }
    }
    // Rounds up to the next power of two, or to the next multiple of 256 KiB if that is smaller.
    int sizeMinusOne = size - 1;
    int bits = sizeMinusOne | sizeMinusOne >>> 1;
    bits |= bits >>> 2;
    bits |= bits >>> 4;
    bits |= bits >>> 8;
    bits |= bits >>> 16;
    // For example, size 100 gives 128, while size 600000 gives 786432 (three times 256 KiB)
    // instead of 1048576.
    int min = Math.min(bits + 1, (0x3ffff | sizeMinusOne) + 1);
    if (min >= 32768) {
      JankLock.global.blockUntilJankPermitted();
    }
    return new byte[min];
  }

  public final void release(byte[] buffer) {
    int length = buffer.length;
    if (length < 32) {
      return;
    }
    synchronized (this.lock) {
      this.pool.addFirst(buffer);
      this.totalSize += length;
      trimToSize(this.maxSize);
    }
  }

  @Override
  public final void trim(float fraction) {
    synchronized (this.lock) {
      // For example, fraction 0.5 with 1000 pooled bytes trims the pool to at most 500.
      trimToSize((int) (fraction * this.totalSize));
    }
  }
}
