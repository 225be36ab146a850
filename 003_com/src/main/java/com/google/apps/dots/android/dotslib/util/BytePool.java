package com.google.apps.dots.android.dotslib.util;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Keeps a pool of byte arrays around for reuse. Useful for byte buffers, which are often made and
 * promptly discarded.
 */
public class BytePool {
  private final LinkedList<byte[]> pool = Lists.newLinkedList();
  private final int maxSize;
  // Always hold this lock whenever reading or modifying pool
  private final Object lock = new Object();
  private int totalSize = 0; // The combined length of the byte arrays available in the pool

  public static void onLowMemory() {
    if (DotsDepend.isSetupDone()) {
      DotsDepend.getInstance(BytePool.class).purge();
    }
  }

  public BytePool(AndroidUtil androidUtil) {
    this(1024 * androidUtil.scaleForMemoryClass(1024, 10));
  }

  public BytePool(int maxSize) {
    this.maxSize = maxSize;
  }

  private int arraySizeFor(int minLength) {
    // Round up to a multiple of 256kb
    return ((minLength - 1) | 0x3ffff) + 1;
  }

  /** Returns a byte array of at least size "minLength" */
  public byte[] acquire(int minLength) {
    synchronized (lock) {
      // Try to find a good sized chunk, so not to waste a whole long array on a 100 byte thing
      byte[] chosenArray = null;
      for (Iterator<byte[]> itr = pool.iterator(); itr.hasNext();) {
        byte[] next = itr.next();
        // Picks the smallest pooled array that fits, so large arrays are kept for large requests.
        if (next.length >= minLength && (chosenArray == null || next.length < chosenArray.length)) {
          chosenArray = next;
        }
      }
      if (chosenArray != null) {
        pool.remove(chosenArray);
        totalSize -= chosenArray.length;
        return chosenArray;
      } else {
        return new byte[arraySizeFor(minLength)];
      }
    }
  }

  public void release(byte[] bytes) {
    synchronized (lock) {
      // New arrays go to the front and trimming removes from the back, so the oldest released
      // arrays are dropped first. An array larger than maxSize is dropped at once.
      pool.addFirst(bytes);
      totalSize += bytes.length;
      trimToSize(maxSize);
    }
  }

  public void purge() {
    synchronized (lock) {
      // Whole arrays are removed, so the pool ends at or below half its previous size.
      trimToSize(totalSize / 2);
    }
  }

  private void trimToSize(int sizeInBytes) {
    while (totalSize > sizeInBytes) {
      totalSize -= pool.removeLast().length;
    }
  }
}
