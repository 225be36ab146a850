// Stand-in for the desugar library's j$.util.stream.Stream: the JDK Stream's operations under the
// desugared name, taking the JDK functional types and giving the desugared Stream, Optional and
// DoubleStream. Streams are made over a JDK stream (wrap).
package j$.util.stream;

import j$.util.Optional;
import java.util.Comparator;
import java.util.Iterator;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Mirrors the JDK Stream under the desugared name and is built only over JDK streams: every static
 * factory here wraps a JDK stream in a JdkStream.
 */
public interface Stream<T> extends AutoCloseable {
  /** The desugared Stream over a JDK stream. */
  static <T> Stream<T> wrap(java.util.stream.Stream<T> stream) {
    return new JdkStream<>(stream);
  }

  /** The JDK stream behind a desugared one. */
  static <T> java.util.stream.Stream<T> unwrap(Stream<T> stream) {
    // Casts to JdkStream, so a Stream implemented any other way throws ClassCastException here,
    // and also in concat and flatMap, which call this.
    return ((JdkStream<T>) stream).jdk;
  }

  static <T> Stream<T> empty() {
    return wrap(java.util.stream.Stream.empty());
  }

  static <T> Stream<T> of(T t) {
    return wrap(java.util.stream.Stream.of(t));
  }

  @SafeVarargs
  static <T> Stream<T> of(T... values) {
    return wrap(java.util.stream.Stream.of(values));
  }

  static <T> Stream<T> concat(Stream<? extends T> a, Stream<? extends T> b) {
    return wrap(java.util.stream.Stream.concat(unwrap(a), unwrap(b)));
  }

  static <T> Builder<T> builder() {
    java.util.stream.Stream.Builder<T> jdk = java.util.stream.Stream.builder();
    return new Builder<T>() {
      @Override
      public void accept(T t) {
        jdk.accept(t);
      }

      @Override
      public Stream<T> build() {
        return wrap(jdk.build());
      }
    };
  }

  /** A mutable builder of a Stream. */
  interface Builder<T> extends Consumer<T> {
    default Builder<T> add(T t) {
      accept(t);
      return this;
    }

    Stream<T> build();
  }

  Stream<T> filter(Predicate<? super T> predicate);

  <R> Stream<R> map(Function<? super T, ? extends R> mapper);

  <R> Stream<R> flatMap(Function<? super T, ? extends Stream<? extends R>> mapper);

  DoubleStream mapToDouble(ToDoubleFunction<? super T> mapper);

  /**
   * Gives the JDK's own IntStream rather than a type of this package; mapToLong does the same with
   * LongStream.
   */
  java.util.stream.IntStream mapToInt(ToIntFunction<? super T> mapper);

  java.util.stream.LongStream mapToLong(ToLongFunction<? super T> mapper);

  Stream<T> distinct();

  Stream<T> sorted();

  Stream<T> sorted(Comparator<? super T> comparator);

  Stream<T> peek(Consumer<? super T> action);

  Stream<T> limit(long maxSize);

  Stream<T> skip(long n);

  void forEach(Consumer<? super T> action);

  void forEachOrdered(Consumer<? super T> action);

  Object[] toArray();

  <A> A[] toArray(IntFunction<A[]> generator);

  T reduce(T identity, BinaryOperator<T> accumulator);

  Optional<T> reduce(BinaryOperator<T> accumulator);

  <U> U reduce(U identity, BiFunction<U, ? super T, U> accumulator, BinaryOperator<U> combiner);

  <R, A> R collect(java.util.stream.Collector<? super T, A, R> collector);

  <R> R collect(Supplier<R> supplier, BiConsumer<R, ? super T> accumulator, BiConsumer<R, R> combiner);

  Optional<T> min(Comparator<? super T> comparator);

  Optional<T> max(Comparator<? super T> comparator);

  long count();

  boolean anyMatch(Predicate<? super T> predicate);

  boolean allMatch(Predicate<? super T> predicate);

  boolean noneMatch(Predicate<? super T> predicate);

  Optional<T> findFirst();

  Optional<T> findAny();

  Iterator<T> iterator();

  Stream<T> onClose(Runnable closeHandler);

  @Override
  void close();
}
