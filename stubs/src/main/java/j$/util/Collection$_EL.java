// Stand-in for the desugar library's dispatch class of Collection's default methods: stream() of
// any collection as the desugared Stream.
package j$.util;

import java.util.Collection;

public final class Collection$_EL {
  private Collection$_EL() {}

  public static <E> j$.util.stream.Stream<E> stream(Collection<E> collection) {
    return j$.util.stream.Stream.wrap(collection.stream());
  }

  public static <E> j$.util.stream.Stream<E> parallelStream(Collection<E> collection) {
    return j$.util.stream.Stream.wrap(collection.parallelStream());
  }
}
