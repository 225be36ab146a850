// Stand-in for the protobuf lite runtime's FloatArrayList: the list of a repeated float field, kept
// unboxed.
package com.google.protobuf;

import java.util.Arrays;

/**
 * Keeps a repeated float field's values unboxed in a growable array, grown by half plus one when
 * full; the boxed List methods pass through the float ones, and every change first checks that the
 * list is still mutable.
 */
public final class FloatArrayList extends AbstractProtobufList<Float> implements Internal$FloatList, PrimitiveNonBoxingCollection {
  public static final FloatArrayList EMPTY_LIST = new FloatArrayList(new float[0], 0);

  static {
    EMPTY_LIST.makeImmutable();
  }

  private float[] array;
  private int size;

  public FloatArrayList() {
    this(new float[10], 0);
  }

  private FloatArrayList(float[] array, int size) {
    this.array = array;
    this.size = size;
  }

  public static FloatArrayList emptyList() {
    return EMPTY_LIST;
  }

  @Override
  public FloatArrayList mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new FloatArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public Float get(int index) {
    return getFloat(index);
  }

  @Override
  public float getFloat(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Float set(int index, Float element) {
    return setFloat(index, element);
  }

  @Override
  public float setFloat(int index, float element) {
    ensureIsMutable();
    checkIndex(index);
    float previous = array[index];
    array[index] = element;
    return previous;
  }

  @Override
  public boolean add(Float element) {
    addFloat(element);
    return true;
  }

  @Override
  public void add(int index, Float element) {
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
  public void addFloat(float element) {
    add(size, element);
  }

  @Override
  public Float remove(int index) {
    ensureIsMutable();
    checkIndex(index);
    float value = array[index];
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
