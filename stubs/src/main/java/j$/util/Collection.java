// Stand-in for the desugar library's j$.util.Collection: java.util.Collection with its default
// methods in the desugared forms (stream_2, spliterator_2, removeIf on the desugared Predicate).
package j$.util;

public interface Collection<E> extends java.util.Collection<E> {
  default boolean removeIf(j$.util.function.Predicate<? super E> filter) {
    return Collection$$CC.removeIf$$dflt$$(this, filter);
  }

  default j$.util.stream.Stream<E> stream_2() {
    return Collection$$CC.stream$$dflt$$(this);
  }

  default j$.util.stream.Stream<E> parallelStream_2() {
    return Collection$$CC.parallelStream$$dflt$$(this);
  }

  default Spliterator<E> spliterator_2() {
    return Collection$$CC.spliterator$$dflt$$(this);
  }
}
