package com.google.apps.dots.android.modules.util.collections;

/**
 * Array-based circular queue implementation that has O(1) runtime (amortized) for addFirst,
 * addLast, removeFirst, removeLast, and get.  It has no capacity constraint, resizing the available
 * memory as necessary.  Additionally, it will decrease its memory usage when the utilization ratio
 * goes below some threshold.  That minimum capacity is 16.
 *
 */
public final class RingBuffer<E> {
  private Object[] elements;
  private int head;
  public int size;

  /** An empty buffer of the minimum capacity (16). */
  public static <E> RingBuffer<E> create() {
    return new RingBuffer<>(16);
  }

  /**
   * indexOf masks with length - 1, so initialCapacity must be a positive power of two.
   */
  public RingBuffer(int initialCapacity) {
    elements = new Object[initialCapacity];
    head = 0;
    size = 0;
  }

  /*
   * Relative position to head
   */
  private int indexOf(int offset) {
    // Masking also wraps negative offsets. With capacity 16, head 0 and offset -1, the index is
    // 15.
    return (head + offset) & (elements.length - 1);
  }

  /** Double capacity if the buffer is full. */
  private void maybeDoubleCapacity() {
    if (size < elements.length) {
      return;
    }
    Object[] newElements = new Object[elements.length * 2];
    // When full, elements run from head to the array's end, then wrap from 0. With length 8 and
    // head 6, copy 2 and then 6, leaving head at 0.
    int headChunkSize = elements.length - head;
    int tailChunkSize = size - headChunkSize;
    System.arraycopy(elements, head, newElements, 0, headChunkSize);
    System.arraycopy(elements, 0, newElements, headChunkSize, tailChunkSize);
    elements = newElements;
    head = 0;
  }

  /** Halves the capacity if utilization ratio goes below 1/4. */
  private void maybeHalveCapacity() {

    /*
     * TODO: Consider tuning this ratio or supporting a param.  There is an inherent
     * thrash risk by choosing this 1/4 ratio since we will double capacity and copy every time
     * we half capacity and then insert an element afterward (until a remove triggers again).
     * The cost is amortized such that average op is still O(1), but some performance devices
     * might become busy quite frequently as a result.
     */
    if (size > elements.length >> 2 || elements.length <= 16) {
      return;
    }
    // Shrinks only above capacity 16 and at a quarter full or less. For example, 64 slots holding
    // 16 elements become 32.
    Object[] newElements = new Object[elements.length >> 1];
    // A last index at or after head means the elements are contiguous and need a single copy.
    if (size == 0 || indexOf(size - 1) >= head) {
      System.arraycopy(elements, head, newElements, 0, size);
    } else {
      int headChunkSize = elements.length - head;
      int tailChunkSize = size - headChunkSize;
      System.arraycopy(elements, head, newElements, 0, headChunkSize);
      System.arraycopy(elements, 0, newElements, headChunkSize, tailChunkSize);
    }
    elements = newElements;
    head = 0;
  }

  public void addFirst(E obj) {
    maybeDoubleCapacity();
    // Moves head back one slot, wrapping to the array's end.
    head = indexOf(-1);
    elements[head] = obj;
    ++size;
  }

  public void addLast(E obj) {
    maybeDoubleCapacity();
    elements[indexOf(size)] = obj;
    ++size;
  }

  @SuppressWarnings("unchecked")
  public E get(int index) {
    return (E) elements[indexOf(index)];
  }

  /** Empties the buffer. */
  public void clear() {
    while (size > 0) {
      removeFirst();
    }
  }

  public boolean isEmpty() {
    return size == 0;
  }

  @SuppressWarnings("unchecked")
  public E remove(int index) {
    int tail = indexOf(size - 1);
    index = indexOf(index);
    Object removed = elements[index];
    // When index is at or before tail in array order, later elements shift left. Otherwise earlier
    // elements shift right and head advances.
    if (index <= tail) {
      System.arraycopy(elements, index + 1, elements, index, tail - index);
      elements[tail] = null;
    } else {
      System.arraycopy(elements, head, elements, head + 1, index - head);
      elements[head] = null;
      head = indexOf(1);
    }
    if (--size < 0) {
      throw new IllegalStateException("Called remove(int) on empty buffer");
    }
    maybeHalveCapacity();
    return (E) removed;
  }

  @SuppressWarnings("unchecked")
  public E removeFirst() {
    Object removed = elements[head];
    // Clears the slot so the removed object can be garbage collected.
    elements[head] = null;
    head = indexOf(1);
    if (--size < 0) {
      throw new IllegalStateException("Called removeFirst() on empty buffer");
    }
    maybeHalveCapacity();
    return (E) removed;
  }

  @SuppressWarnings("unchecked")
  public E removeLast() {
    // The decremented size then indexes the last element.
    if (--size < 0) {
      throw new IllegalStateException("Called removeLast() on empty buffer");
    }
    int index = indexOf(size);
    Object removed = elements[index];
    elements[index] = null;
    maybeHalveCapacity();
    return (E) removed;
  }
}
