package com.google.apps.dots.android.newsstand.collections;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class InvalidatingMemoizingSupplier<T> implements Supplier<T> {
  private volatile Supplier<T> cache;
  private final Supplier<T> source;

  private InvalidatingMemoizingSupplier(Supplier<T> source) {
    this.source = source;
    invalidate();
  }

  /**
   * Clears all cached values and will result in a new computation next time the value is requested.
   */
  public void invalidate() {
    // Replacing the whole memoizing wrapper drops the cached value, and the volatile field lets
    // other threads' get calls see the new wrapper.
    cache = Suppliers.memoize(source);
  }

  @Override
  public T get() {
    return cache.get();
  }

  public static <T> InvalidatingMemoizingSupplier<T> memoize(Supplier<T> source) {
    return new InvalidatingMemoizingSupplier<T>(source);
  }
}
