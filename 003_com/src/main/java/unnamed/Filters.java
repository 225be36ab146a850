/*
 * Filters eagerly: each item is tested once, in iteration order, and kept items are copied into a
 * fresh list, so later changes to the source don't show.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;

/** Filters iterables. */
public final class Filters {
  private Filters() {}

  /** The items the predicate accepts, in order. */
  public static <T> Iterable<T> filter(Iterable<T> items, Predicate<? super T> predicate) {
    List<T> result = new ArrayList<>();
    for (T item : items) {
      if (predicate.apply(item)) {
        result.add(item);
      }
    }
    return result;
  }
}
