// Stand-in for Guava's PeekingIterator: an iterator that can show its next element without
// moving past it.
package com.google.common.collect;

import java.util.Iterator;

public interface PeekingIterator<E> extends Iterator<E> {
  /** The element next() would return, without advancing. */
  E peek();

  @Override
  E next();

  /** Not allowed once peek() has been called since the last next(). */
  @Override
  void remove();
}
