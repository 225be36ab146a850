// Stand-in for the protobuf lite runtime's LazyStringArrayList: holds String or ByteString
// elements and reads them as String.
package com.google.protobuf;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringArrayList extends AbstractList implements LazyStringList, RandomAccess {
  private final List<Object> list = new ArrayList<>();

  @Override
  public Object get(int index) {
    // Caches every decode; the runtime caches only bytes that are valid UTF-8.
    Object o = list.get(index);
    if (o instanceof ByteString) {
      String s = ((ByteString) o).toStringUtf8();
      list.set(index, s);
      return s;
    }
    return o;
  }

  @Override
  public int size() {
    return list.size();
  }

  @Override
  public Object set(int index, Object element) {
    // Old element comes back raw; the runtime returns it as a String.
    return list.set(index, element);
  }

  @Override
  public void add(int index, Object element) {
    list.add(index, element);
    modCount++;
  }

  @Override
  public void add(ByteString element) {
    list.add(element);
    modCount++;
  }

  @Override
  public Object remove(int index) {
    modCount++;
    return list.remove(index);
  }

  @Override
  public Object getRaw(int index) {
    return list.get(index);
  }

  @Override
  public List<?> getUnderlyingElements() {
    return Collections.unmodifiableList(list);
  }

  @Override
  public LazyStringList getUnmodifiableView() {
    return new UnmodifiableLazyStringList(this);
  }
}
