// Stand-in for Guava's Longs: static helpers on long.
package com.google.common.primitives;

import java.util.Collection;

public final class Longs {
  private Longs() {}

  public static final int BYTES = Long.BYTES;

  public static int compare(long a, long b) {
    return Long.compare(a, b);
  }

  public static int hashCode(long value) {
    return (int) (value ^ (value >>> 32));
  }

  public static long[] toArray(Collection<? extends Number> collection) {
    Object[] boxed = collection.toArray();
    long[] array = new long[boxed.length];
    for (int i = 0; i < boxed.length; i++) {
      array[i] = ((Number) java.util.Objects.requireNonNull(boxed[i])).longValue();
    }
    return array;
  }

  public static Long tryParse(String string) {
    // In this stub null gives null and a leading plus sign parses; Guava throws on null and gives
    // null for a plus sign.
    if (string == null || string.isEmpty()) {
      return null;
    }
    try {
      return Long.parseLong(string);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static long constrainToRange(long value, long min, long max) {
    if (min > max) {
      throw new IllegalArgumentException();
    }
    return Math.min(Math.max(value, min), max);
  }

  public static byte[] toByteArray(long value) {
    byte[] result = new byte[8];
    for (int i = 7; i >= 0; i--) {
      result[i] = (byte) (value & 0xffL);
      value >>= 8;
    }
    return result;
  }

  public static long fromByteArray(byte[] bytes) {
    long value = 0;
    for (int i = 0; i < 8; i++) {
      value = (value << 8) | (bytes[i] & 0xFF);
    }
    return value;
  }
}
