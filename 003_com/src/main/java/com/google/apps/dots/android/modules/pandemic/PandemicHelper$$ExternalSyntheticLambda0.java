/*
 * Unwraps a covid store's cache item to the proto it holds, as one shared, stateless Guava
 * function.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.common.base.Function;

/** The proto a covid store's cache item holds. */
public final class PandemicHelper$$ExternalSyntheticLambda0 implements Function {
  public static final PandemicHelper$$ExternalSyntheticLambda0 INSTANCE =
      new PandemicHelper$$ExternalSyntheticLambda0();

  private PandemicHelper$$ExternalSyntheticLambda0() {
  }

  @Override
  public final Object apply(Object cacheItem) {
    // Anything other than a CacheItem fails the cast with a ClassCastException.
    return ((CacheItem) cacheItem).item;
  }
}
