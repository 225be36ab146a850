// Stand-in for Guava's Suppliers: the members this program calls.
package com.google.common.base;

public final class Suppliers {
  private Suppliers() {}

  /** Calls the delegate once, on the first get, and keeps its answer. */
  public static <T> Supplier<T> memoize(Supplier<T> delegate) {
    if (delegate instanceof Suppliers$MemoizingSupplier
        || delegate instanceof Suppliers$SupplierOfInstance) {
      return delegate;
    }
    return new Suppliers$MemoizingSupplier<>(delegate);
  }

  public static <T> Supplier<T> ofInstance(T instance) {
    return new Suppliers$SupplierOfInstance<>(instance);
  }
}
