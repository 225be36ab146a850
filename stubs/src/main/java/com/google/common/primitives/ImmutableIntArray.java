// Stand-in for Guava's ImmutableIntArray: a read-only array of ints.
package com.google.common.primitives;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ImmutableIntArray {
  private static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

  private final int[] array;

  private ImmutableIntArray(int[] array) {
    this.array = array;
  }

  public static ImmutableIntArray of() {
    return EMPTY;
  }

  public static ImmutableIntArray of(int e0, int e1, int e2, int e3) {
    return new ImmutableIntArray(new int[] {e0, e1, e2, e3});
  }

  public static ImmutableIntArray of(int... values) {
    return copyOf(values);
  }

  public static ImmutableIntArray copyOf(int[] values) {
    return values.length == 0 ? EMPTY : new ImmutableIntArray(values.clone());
  }

  public static ImmutableIntArray copyOf(Collection<Integer> values) {
    return values.isEmpty() ? EMPTY : new ImmutableIntArray(Ints.toArray(values));
  }

  public int length() {
    return array.length;
  }

  public boolean isEmpty() {
    return array.length == 0;
  }

  public int get(int index) {
    return array[index];
  }

  public boolean contains(int target) {
    return Ints.indexOf(array, target) >= 0;
  }

  public int[] toArray() {
    return array.clone();
  }

  public List<Integer> asList() {
    return java.util.Collections.unmodifiableList(Ints.asList(array.clone()));
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof ImmutableIntArray
        && Arrays.equals(array, ((ImmutableIntArray) object).array);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(array);
  }

  @Override
  public String toString() {
    return Arrays.toString(array);
  }
}
