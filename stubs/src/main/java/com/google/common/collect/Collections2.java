// Stand-in for Guava's Collections2: the members this program calls, as copies.
package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import java.util.ArrayList;
import java.util.Collection;

public final class Collections2 {
  private Collections2() {}

  public static <E> Collection<E> filter(Collection<E> unfiltered, Predicate<? super E> predicate) {
    // Later changes to unfiltered don't show in the result, and removals from the result don't
    // reach unfiltered, unlike Guava's live view.
    Collection<E> result = new ArrayList<>();
    for (E e : unfiltered) {
      if (predicate.apply(e)) {
        result.add(e);
      }
    }
    return result;
  }

  public static <F, T> Collection<T> transform(
      Collection<F> fromCollection, Function<? super F, T> function) {
    Collection<T> result = new ArrayList<>(fromCollection.size());
    for (F f : fromCollection) {
      result.add(function.apply(f));
    }
    return result;
  }
}
