// Stand-in for the protobuf lite runtime's ProtobufArrayList: the list of a repeated string,
// bytes or message field.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProtobufArrayList<E> extends AbstractProtobufList<E> implements InternalNames.ProtobufList<E> {
  public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList(new ArrayList<>(0));

  static {
    EMPTY_LIST.makeImmutable();
  }

  private final List<E> list;

  public ProtobufArrayList() {
    this(new ArrayList<>(10));
  }

  private ProtobufArrayList(List<E> list) {
    this.list = list;
  }

  public static <E> ProtobufArrayList<E> emptyList() {
    return EMPTY_LIST;
  }

  @Override
  public ProtobufArrayList<E> mutableCopyWithCapacity(int capacity) {
    if (capacity < list.size()) {
      throw new IllegalArgumentException();
    }
    List<E> copy = new ArrayList<>(capacity);
    copy.addAll(list);
    return new ProtobufArrayList<>(copy);
  }

  @Override
  public void add(int index, E element) {
    ensureIsMutable();
    list.add(index, element);
    modCount++;
  }

  @Override
  public E get(int index) {
    return list.get(index);
  }

  @Override
  public E remove(int index) {
    ensureIsMutable();
    E result = list.remove(index);
    modCount++;
    return result;
  }

  @Override
  public E set(int index, E element) {
    ensureIsMutable();
    E result = list.set(index, element);
    modCount++;
    return result;
  }

  @Override
  public int size() {
    return list.size();
  }
}
