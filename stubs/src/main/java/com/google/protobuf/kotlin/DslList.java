// Stand-in for protobuf-kotlin's DslList (the Kotlin message builders' read-only view of a
// repeated field): a list that reads through to the field's elements.
package com.google.protobuf.kotlin;

import java.util.AbstractList;
import java.util.List;

public final class DslList<E, P> extends AbstractList<E> {
  private final List<E> delegate;

  public DslList(List<E> delegate) {
    this.delegate = delegate;
  }

  @Override
  public E get(int index) {
    return delegate.get(index);
  }

  @Override
  public int size() {
    return delegate.size();
  }
}
