// Stand-in for the anonymous class of Guava's FluentIterable.from under the flattened name the
// program uses: a fluent view of an iterable.
package com.google.common.collect;

import java.util.Iterator;

public final class FluentIterable$1<E> extends FluentIterable<E> {
  private final Iterable<E> iterable;

  public FluentIterable$1(Iterable<E> delegate, Iterable<E> iterable) {
    super(delegate);
    this.iterable = iterable;
  }

  @Override
  public Iterator<E> iterator() {
    return iterable.iterator();
  }
}
