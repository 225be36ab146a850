// Stand-in for the protobuf nano runtime's InternalNano: the lock and array helpers the generated
// nano messages call.
package com.google.protobuf.nano;

import java.util.Arrays;

public final class InternalNano {
  /** Guards the lazy creation of each message class's empty array. */
  public static final Object LAZY_INIT_LOCK = new Object();

  private InternalNano() {}

  public static boolean equals(int[] a, int[] b) {
    return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.equals(a, b);
  }

  public static boolean equals(long[] a, long[] b) {
    return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.equals(a, b);
  }

  public static boolean equals(float[] a, float[] b) {
    return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.equals(a, b);
  }

  public static boolean equals(double[] a, double[] b) {
    return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.equals(a, b);
  }

  public static boolean equals(boolean[] a, boolean[] b) {
    return (a == null || a.length == 0) ? (b == null || b.length == 0) : Arrays.equals(a, b);
  }

  /** Compares arrays of byte arrays, skipping null elements on both sides. */
  public static boolean equals(byte[][] a, byte[][] b) {
    return Arrays.deepEquals(withoutNulls(a), withoutNulls(b));
  }

  /** Compares arrays of messages or strings, skipping null elements on both sides. */
  public static boolean equals(Object[] a, Object[] b) {
    return Arrays.equals(withoutNulls(a), withoutNulls(b));
  }

  private static Object[] withoutNulls(Object[] array) {
    if (array == null) {
      return new Object[0];
    }
    return Arrays.stream(array).filter(e -> e != null).toArray();
  }

  public static int hashCode(int[] array) {
    return array == null || array.length == 0 ? 0 : Arrays.hashCode(array);
  }

  public static int hashCode(long[] array) {
    return array == null || array.length == 0 ? 0 : Arrays.hashCode(array);
  }

  public static int hashCode(float[] array) {
    return array == null || array.length == 0 ? 0 : Arrays.hashCode(array);
  }

  public static int hashCode(double[] array) {
    return array == null || array.length == 0 ? 0 : Arrays.hashCode(array);
  }

  public static int hashCode(boolean[] array) {
    return array == null || array.length == 0 ? 0 : Arrays.hashCode(array);
  }

  public static int hashCode(byte[][] array) {
    return Arrays.deepHashCode(withoutNulls(array));
  }

  /**
   * A null, empty or all-null array hashes to 1 here, from Arrays.hashCode of an empty array,
   * while the nano runtime starts its sum at 0 and gives 0; the byte[][] overload above differs in
   * the same way.
   */
  public static int hashCode(Object[] array) {
    return Arrays.hashCode(withoutNulls(array));
  }

  public static void cloneUnknownFieldData(ExtendableMessageNano original, ExtendableMessageNano cloned) {
    if (original.unknownFieldData != null) {
      cloned.unknownFieldData = original.unknownFieldData.clone();
    }
  }
}
