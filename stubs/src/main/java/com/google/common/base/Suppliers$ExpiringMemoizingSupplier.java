// Stand-in for Guava's Suppliers.ExpiringMemoizingSupplier under the flattened name the program
// uses: keeps the delegate's value for the given duration, then asks again.
package com.google.common.base;

import java.util.concurrent.TimeUnit;

public final class Suppliers$ExpiringMemoizingSupplier<T> implements Supplier<T> {
  private final Supplier<T> delegate;
  private final long durationNanos;
  private T value;
  private long expirationNanos;

  public Suppliers$ExpiringMemoizingSupplier(Supplier<T> delegate, long duration, TimeUnit unit) {
    this.delegate = Preconditions.checkNotNull(delegate);
    this.durationNanos = unit.toNanos(duration);
    Preconditions.checkArgument(duration > 0);
  }

  @Override
  public synchronized T get() {
    long now = System.nanoTime();
    if (expirationNanos == 0 || now - expirationNanos >= 0) {
      value = delegate.get();
      long next = now + durationNanos;
      expirationNanos = next == 0 ? 1 : next;
    }
    return value;
  }
}
