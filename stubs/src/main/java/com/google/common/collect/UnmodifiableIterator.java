// Stand-in for Guava's UnmodifiableIterator: an iterator whose remove throws.
package com.google.common.collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
  protected UnmodifiableIterator() {}

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  static <E> UnmodifiableIterator<E> of(Iterator<? extends E> it) {
    return new UnmodifiableIterator<E>() {
      @Override
      public boolean hasNext() {
        return it.hasNext();
      }

      @Override
      public E next() {
        return it.next();
      }
    };
  }
}
