/*
 * Stateless and shared as INSTANCE; the input must be a List of Iterables, or a cast throws
 * ClassCastException. For example [[a, b], [], [c]] becomes [a, b, c], and ImmutableList.Builder
 * throws NullPointerException on a null element.
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.List;

/** Joins the lists of several queries into one, in order. */
public final class CombinedCacheResultProvider$$ExternalSyntheticLambda2 implements Function {
  public static final CombinedCacheResultProvider$$ExternalSyntheticLambda2 INSTANCE =
      new CombinedCacheResultProvider$$ExternalSyntheticLambda2();

  @Override
  public final Object apply(Object lists) {
    ImmutableList.Builder builder = ImmutableList.builder();
    for (Object list : (List) lists) {
      builder.addAll((Iterable) list);
    }
    return builder.build();
  }
}
