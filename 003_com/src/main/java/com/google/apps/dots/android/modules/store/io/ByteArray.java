/*
 * Wraps a byte array so it can act as a map key or sorted element. Equality and hashing follow the
 * array contents, and ordering is unsigned lexicographic through the shared LEX comparator. The
 * array is kept as given, not copied, so it must not be changed after wrapping or the cached hash
 * and ordering go stale.
 */
package com.google.apps.dots.android.modules.store.io;

import com.google.common.primitives.UnsignedBytes;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A simple wrapper for a byte[] that implements the canonical methods equals(), hashCode(), and is comparable
 */
public final class ByteArray implements Comparable<ByteArray> {
  /**
   * Zero means the hash has not been computed yet.
   */
  private int hash;
  public final byte[] bytes;

  public static ByteArray of(byte[] bytes) {
    return new ByteArray(bytes);
  }

  private ByteArray(byte[] bytes) {
    this.bytes = bytes;
  }

  public byte get(int i) {
    return bytes[i];
  }

  public int size () {
    return bytes.length;
  }

  @Override
  public int hashCode() {
    int h = hash;
    if (h == 0) {
      h = Arrays.hashCode(bytes);
      // A real hash of 0 becomes 1, so the zero sentinel does not force a recompute on every call.
      if (h == 0) h = 1;
      hash = h;
    }
    return h;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof ByteArray)
        && Arrays.equals(this.bytes, ((ByteArray)obj).bytes);
  }

  public static final Comparator<ByteArray> LEX = new LexComparator();

  @Override public int compareTo(ByteArray other) {
    return LEX.compare(this, other);
  }

  /**
   * Unsigned lexicographic comparisons for ByteArray instances
   */
  static final class LexComparator implements Comparator<ByteArray> {
    private final Comparator<byte[]> bytesLex = new BytesLexComparator();

    @Override public int compare(ByteArray o1, ByteArray o2) {
      return bytesLex.compare(o1.bytes, o2.bytes);
    }
  }

  /**
   * Unsigned lexicographic comparisons for byte[] instances
   */
  static final class BytesLexComparator implements Comparator<byte[]> {
    @Override public int compare(byte[] left, byte[] right) {
      int minLength = Math.min(left.length, right.length);
      for (int i = 0; i < minLength; i++) {
        // Compared unsigned: byte 0xFF (signed -1) counts as 255, so it sorts after 0x01.
        int result = UnsignedBytes.toInt(left[i]) - UnsignedBytes.toInt(right[i]);
        if (result != 0) {
          return result;
        }
      }
      // When one array is a prefix of the other, the shorter sorts first: [1,2] comes before
      // [1,2,0].
      return left.length - right.length;
    }
  }

  @Override public String toString() {
    return Arrays.toString(bytes);
  }

}
