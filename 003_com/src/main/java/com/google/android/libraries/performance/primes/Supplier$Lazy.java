package com.google.android.libraries.performance.primes;

public final class Supplier$Lazy<X> implements Supplier<X> {
  public volatile Supplier<X> factory;

  public volatile X instance;

  /**
   * Creates lazy wrapper around {@link Supplier}.
   *
   * @param factory factory to obtain singleton instance on demand
   */
  public Supplier$Lazy(Supplier<X> factory) {
    this.factory = factory;
  }

  @Override
  public X get() {
    // Once set, the volatile read returns without taking the lock.
    if (instance == null) {
      synchronized (this) {
        // Rechecked under the lock so concurrent first callers invoke the factory once.
        if (instance == null) {
          instance = factory.get();
          // Dropped after use; later calls only read instance.
          factory = null;
        }
      }
    }
    return instance;
  }
}
