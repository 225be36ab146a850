// Stand-in for the protobuf lite runtime's DoubleArrayList: the list of a repeated double field, kept
// unboxed.
package com.google.protobuf;

import java.util.Arrays;

/**
 * Keeps a repeated double field's values unboxed in a growable array, grown by half plus one when
 * full; the boxed List methods pass through the double ones, and every change first checks that
 * the list is still mutable.
 */
public final class DoubleArrayList extends AbstractProtobufList<Double> implements Internal$DoubleList, PrimitiveNonBoxingCollection {
  public static final DoubleArrayList EMPTY_LIST = new DoubleArrayList(new double[0], 0);

  static {
    EMPTY_LIST.makeImmutable();
  }

  private double[] array;
  private int size;

  public DoubleArrayList() {
    this(new double[10], 0);
  }

  private DoubleArrayList(double[] array, int size) {
    this.array = array;
    this.size = size;
  }

  public static DoubleArrayList emptyList() {
    return EMPTY_LIST;
  }

  @Override
  public DoubleArrayList mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new DoubleArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public Double get(int index) {
    return getDouble(index);
  }

  @Override
  public double getDouble(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Double set(int index, Double element) {
    return setDouble(index, element);
  }

  @Override
  public double setDouble(int index, double element) {
    ensureIsMutable();
    checkIndex(index);
    double previous = array[index];
    array[index] = element;
    return previous;
  }

  @Override
  public boolean add(Double element) {
    addDouble(element);
    return true;
  }

  @Override
  public void add(int index, Double element) {
    ensureIsMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
    }
    if (size == array.length) {
      array = Arrays.copyOf(array, Math.max(10, size * 3 / 2 + 1));
    }
    System.arraycopy(array, index, array, index + 1, size - index);
    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public void addDouble(double element) {
    add(size, element);
  }

  @Override
  public Double remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    double value = array[index];
    System.arraycopy(array, index + 1, array, index, size - index - 1);
    size--;
    modCount++;
    return value;
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
    }
  }
}
