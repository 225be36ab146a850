// Stand-in for the desugar library's companion of Collection's default methods: the JDK defaults
// run on any collection.
package j$.util;

import java.util.Collection;
import java.util.function.Predicate;

public final class Collection$$CC {
  private Collection$$CC() {}

  public static <E> boolean removeIf$$dflt$$(Collection<E> collection, Predicate<? super E> filter) {
    java.util.Objects.requireNonNull(filter);
    boolean removed = false;
    java.util.Iterator<E> each = collection.iterator();
    while (each.hasNext()) {
      if (filter.test(each.next())) {
        each.remove();
        removed = true;
      }
    }
    return removed;
  }

  /**
   * Unlike the JDK default, which streams the collection's own spliterator(), this always streams
   * the default spliterator over the collection's iterator, so an overriding spliterator is not
   * used.
   */
  public static <E> j$.util.stream.Stream<E> stream$$dflt$$(Collection<E> collection) {
    return j$.util.stream.Stream.wrap(
        java.util.stream.StreamSupport.stream(spliterator$$dflt$$(collection), false));
  }

  public static <E> j$.util.stream.Stream<E> parallelStream$$dflt$$(Collection<E> collection) {
    return j$.util.stream.Stream.wrap(
        java.util.stream.StreamSupport.stream(spliterator$$dflt$$(collection), true));
  }

  public static <E> Spliterator<E> spliterator$$dflt$$(Collection<E> collection) {
    return Spliterators.of(java.util.Spliterators.spliterator(collection, 0));
  }
}
