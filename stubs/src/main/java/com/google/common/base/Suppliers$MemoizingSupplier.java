// Stand-in for Guava's memoizing supplier: thread-safe, calls the delegate at most once.
package com.google.common.base;

public final class Suppliers$MemoizingSupplier<T> implements Supplier<T> {
  private Supplier<T> delegate;
  private volatile boolean initialized;
  private T value;

  public Suppliers$MemoizingSupplier(Supplier<T> delegate) {
    this.delegate = Preconditions.checkNotNull(delegate);
  }

  @Override
  public T get() {
    if (!initialized) {
      synchronized (this) {
        if (!initialized) {
          value = delegate.get();
          initialized = true;
          delegate = null;
        }
      }
    }
    return value;
  }
}
