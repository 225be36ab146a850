// Stand-in for Guava's Ints: static helpers on int.
package com.google.common.primitives;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Ints {
  private Ints() {}

  public static final int BYTES = Integer.BYTES;

  public static int hashCode(int value) {
    return value;
  }

  public static int checkedCast(long value) {
    int result = (int) value;
    if (result != value) {
      throw new IllegalArgumentException("Out of range: " + value);
    }
    return result;
  }

  public static int saturatedCast(long value) {
    return value > Integer.MAX_VALUE ? Integer.MAX_VALUE
        : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
  }

  public static int compare(int a, int b) {
    return Integer.compare(a, b);
  }

  public static boolean contains(int[] array, int target) {
    return indexOf(array, target) >= 0;
  }

  public static int indexOf(int[] array, int target) {
    for (int i = 0; i < array.length; i++) {
      if (array[i] == target) {
        return i;
      }
    }
    return -1;
  }

  public static int min(int... array) {
    if (array.length == 0) {
      throw new IllegalArgumentException();
    }
    int min = array[0];
    for (int v : array) {
      min = Math.min(min, v);
    }
    return min;
  }

  public static int max(int... array) {
    if (array.length == 0) {
      throw new IllegalArgumentException();
    }
    int max = array[0];
    for (int v : array) {
      max = Math.max(max, v);
    }
    return max;
  }

  public static int constrainToRange(int value, int min, int max) {
    if (min > max) {
      throw new IllegalArgumentException(
          "min (" + min + ") must be less than or equal to max (" + max + ")");
    }
    return Math.min(Math.max(value, min), max);
  }

  public static String join(String separator, int... array) {
    // A null separator is appended as the text null in this stub; Guava throws
    // NullPointerException on it.
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < array.length; i++) {
      if (i > 0) {
        out.append(separator);
      }
      out.append(array[i]);
    }
    return out.toString();
  }

  public static int[] toArray(Collection<? extends Number> collection) {
    Object[] boxed = collection.toArray();
    int[] array = new int[boxed.length];
    for (int i = 0; i < boxed.length; i++) {
      array[i] = ((Number) java.util.Objects.requireNonNull(boxed[i])).intValue();
    }
    return array;
  }

  public static List<Integer> asList(int... backingArray) {
    if (backingArray.length == 0) {
      return Collections.emptyList();
    }
    return new AbstractList<Integer>() {
      @Override
      public Integer get(int index) {
        return backingArray[index];
      }

      @Override
      public Integer set(int index, Integer element) {
        int old = backingArray[index];
        backingArray[index] = element;
        return old;
      }

      @Override
      public int size() {
        return backingArray.length;
      }
    };
  }

  public static Integer tryParse(String string) {
    return tryParse(string, 10);
  }

  public static Integer tryParse(String string, int radix) {
    // In this stub null and a bad radix give null and a leading plus sign parses; Guava throws on
    // null or a bad radix and gives null for a plus sign.
    if (string == null || string.isEmpty()) {
      return null;
    }
    try {
      return Integer.parseInt(string, radix);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static byte[] toByteArray(int value) {
    return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
  }

  public static int fromByteArray(byte[] bytes) {
    // An array shorter than four bytes throws ArrayIndexOutOfBoundsException in this stub; Guava
    // throws IllegalArgumentException.
    return fromBytes(bytes[0], bytes[1], bytes[2], bytes[3]);
  }

  public static int fromBytes(byte b1, byte b2, byte b3, byte b4) {
    return b1 << 24 | (b2 & 0xFF) << 16 | (b3 & 0xFF) << 8 | (b4 & 0xFF);
  }
}
