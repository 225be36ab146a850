// Stand-in for the protobuf lite runtime's AbstractProtobufList: a list that refuses changes once
// frozen.
package com.google.protobuf;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Unlike protobuf's class, set, add(int, E) and remove(int) are unguarded here; subclasses such as
 * BooleanArrayList make the mutability check themselves.
 */
abstract class AbstractProtobufList<E> extends AbstractList<E> implements Internal$ProtobufList<E> {
  private boolean isMutable = true;

  @Override
  public boolean isModifiable() {
    return isMutable;
  }

  @Override
  public final void makeImmutable() {
    isMutable = false;
  }

  protected void ensureIsMutable() {
    if (!isMutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean add(E element) {
    ensureIsMutable();
    return super.add(element);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    ensureIsMutable();
    return super.addAll(c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    ensureIsMutable();
    return super.addAll(index, c);
  }

  @Override
  public void clear() {
    ensureIsMutable();
    super.clear();
  }

  @Override
  public boolean remove(Object o) {
    ensureIsMutable();
    return super.remove(o);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    ensureIsMutable();
    return super.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    ensureIsMutable();
    return super.retainAll(c);
  }
}
