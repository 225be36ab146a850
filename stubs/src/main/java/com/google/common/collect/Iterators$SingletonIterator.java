// Stand-in for Guava's Iterators.SingletonIterator under the flattened name the program uses: an
// iterator over one element.
package com.google.common.collect;

import java.util.NoSuchElementException;

public final class Iterators$SingletonIterator<T> extends UnmodifiableIterator<T> {
  private T value;
  private boolean done;

  public Iterators$SingletonIterator(T value) {
    this.value = value;
  }

  @Override
  public boolean hasNext() {
    return !done;
  }

  @Override
  public T next() {
    if (done) {
      throw new NoSuchElementException();
    }
    done = true;
    T result = value;
    value = null;
    return result;
  }
}
