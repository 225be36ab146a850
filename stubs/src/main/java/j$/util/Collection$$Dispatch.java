// Stand-in for the desugar library's dispatch of Collection.stream(): the desugared Stream of any
// collection.
package j$.util;

public final class Collection$$Dispatch {
  private Collection$$Dispatch() {}

  public static <E> j$.util.stream.Stream<E> stream(java.util.Collection<E> collection) {
    return j$.util.stream.Stream.wrap(collection.stream());
  }
}
