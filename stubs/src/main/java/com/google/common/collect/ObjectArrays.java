// Stand-in for Guava's ObjectArrays: new and joined arrays of a component type.
package com.google.common.collect;

import java.lang.reflect.Array;

public final class ObjectArrays {
  private ObjectArrays() {}

  @SuppressWarnings("unchecked")
  public static <T> T[] newArray(Class<T> type, int length) {
    return (T[]) Array.newInstance(type, length);
  }

  @SuppressWarnings("unchecked")
  public static <T> T[] newArray(T[] reference, int length) {
    return (T[]) Array.newInstance(reference.getClass().getComponentType(), length);
  }

  public static <T> T[] concat(T[] first, T[] second, Class<T> type) {
    T[] result = newArray(type, first.length + second.length);
    System.arraycopy(first, 0, result, 0, first.length);
    System.arraycopy(second, 0, result, first.length, second.length);
    return result;
  }

  public static <T> T[] concat(T[] array, T element) {
    T[] result = java.util.Arrays.copyOf(array, array.length + 1);
    result[array.length] = element;
    return result;
  }

  public static <T> T[] concat(T element, T[] array) {
    T[] result = newArray(array, array.length + 1);
    result[0] = element;
    System.arraycopy(array, 0, result, 1, array.length);
    return result;
  }
}
