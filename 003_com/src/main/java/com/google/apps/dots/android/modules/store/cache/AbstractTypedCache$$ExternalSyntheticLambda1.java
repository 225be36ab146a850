/*
 * Guava function that unwraps a CacheItem to its item field, so callers get the cached value
 * rather than its wrapper.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.common.base.Function;

/** A cache item's item. */
public final class AbstractTypedCache$$ExternalSyntheticLambda1 implements Function {
  @Override
  public final Object apply(Object obj) {
    return ((CacheItem) obj).item;
  }
}
