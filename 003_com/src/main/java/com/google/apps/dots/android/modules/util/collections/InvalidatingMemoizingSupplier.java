/*
 * Caches the value from source, letting it expire after optExpiryMs milliseconds; invalidate swaps
 * in a fresh memoizing supplier so the next get recomputes.
 */
package com.google.apps.dots.android.modules.util.collections;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$ExpiringMemoizingSupplier;

import java.util.concurrent.TimeUnit;

public final class InvalidatingMemoizingSupplier<T> implements Supplier<T> {

  private volatile Supplier<T> cache;
  private final com.google.common.base.Supplier<T> source;
  private final Long optExpiryMs;

  public InvalidatingMemoizingSupplier(com.google.common.base.Supplier<T> source,
      Long optExpiryMs) {
    this.source = source;
    this.optExpiryMs = optExpiryMs;
    invalidate();
  }

  @Override
  public final T get() {
    return cache.get();
  }

  public final void invalidate() {
    // The volatile field lets other threads' get calls see the new supplier, which holds no value
    // yet.
    cache = new Suppliers$ExpiringMemoizingSupplier<>(source, optExpiryMs, TimeUnit.MILLISECONDS);
  }
}
