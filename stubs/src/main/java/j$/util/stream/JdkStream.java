// The desugared Stream stand-in over a JDK stream: each operation runs on the JDK stream.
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
 * Implements the desugared Stream by forwarding each call to one JDK stream. Stream results come
 * back wrapped in a new JdkStream, and JDK Optionals come back as desugared ones. mapToInt and
 * mapToLong, unlike mapToDouble, return the JDK's own streams unwrapped.
 */
final class JdkStream<T> implements Stream<T> {
  final java.util.stream.Stream<T> jdk;

  JdkStream(java.util.stream.Stream<T> jdk) {
    this.jdk = jdk;
  }

  /**
   * An empty JDK Optional gives an empty one, and a present value stays present.
   */
  private static <T> Optional<T> optional(java.util.Optional<T> optional) {
    return Optional.ofNullable(optional.orElse(null));
  }

  @Override
  public Stream<T> filter(Predicate<? super T> predicate) {
    return new JdkStream<>(jdk.filter(predicate));
  }

  @Override
  public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
    return new JdkStream<>(jdk.map(mapper));
  }

  @Override
  @SuppressWarnings("unchecked")
  public <R> Stream<R> flatMap(Function<? super T, ? extends Stream<? extends R>> mapper) {
    return new JdkStream<>(jdk.flatMap(t -> {
      Stream<? extends R> s = mapper.apply(t);
      // A null from the mapper passes through as null, which the JDK flatMap treats as empty. Any
      // Stream not made by wrap fails the cast in unwrap.
      return s == null ? null : (java.util.stream.Stream<R>) Stream.unwrap(s);
    }));
  }

  @Override
  public DoubleStream mapToDouble(ToDoubleFunction<? super T> mapper) {
    return new DoubleStream(jdk.mapToDouble(mapper));
  }

  @Override
  public java.util.stream.IntStream mapToInt(ToIntFunction<? super T> mapper) {
    return jdk.mapToInt(mapper);
  }

  @Override
  public java.util.stream.LongStream mapToLong(ToLongFunction<? super T> mapper) {
    return jdk.mapToLong(mapper);
  }

  @Override
  public Stream<T> distinct() {
    return new JdkStream<>(jdk.distinct());
  }

  @Override
  public Stream<T> sorted() {
    return new JdkStream<>(jdk.sorted());
  }

  @Override
  public Stream<T> sorted(Comparator<? super T> comparator) {
    return new JdkStream<>(jdk.sorted(comparator));
  }

  @Override
  public Stream<T> peek(Consumer<? super T> action) {
    return new JdkStream<>(jdk.peek(action));
  }

  @Override
  public Stream<T> limit(long maxSize) {
    return new JdkStream<>(jdk.limit(maxSize));
  }

  @Override
  public Stream<T> skip(long n) {
    return new JdkStream<>(jdk.skip(n));
  }

  @Override
  public void forEach(Consumer<? super T> action) {
    jdk.forEach(action);
  }

  @Override
  public void forEachOrdered(Consumer<? super T> action) {
    jdk.forEachOrdered(action);
  }

  @Override
  public Object[] toArray() {
    return jdk.toArray();
  }

  @Override
  public <A> A[] toArray(IntFunction<A[]> generator) {
    return jdk.toArray(generator);
  }

  @Override
  public T reduce(T identity, BinaryOperator<T> accumulator) {
    return jdk.reduce(identity, accumulator);
  }

  @Override
  public Optional<T> reduce(BinaryOperator<T> accumulator) {
    return optional(jdk.reduce(accumulator));
  }

  @Override
  public <U> U reduce(U identity, BiFunction<U, ? super T, U> accumulator, BinaryOperator<U> combiner) {
    return jdk.reduce(identity, accumulator, combiner);
  }

  @Override
  public <R, A> R collect(java.util.stream.Collector<? super T, A, R> collector) {
    return jdk.collect(collector);
  }

  @Override
  public <R> R collect(Supplier<R> supplier, BiConsumer<R, ? super T> accumulator, BiConsumer<R, R> combiner) {
    return jdk.collect(supplier, accumulator, combiner);
  }

  @Override
  public Optional<T> min(Comparator<? super T> comparator) {
    return optional(jdk.min(comparator));
  }

  @Override
  public Optional<T> max(Comparator<? super T> comparator) {
    return optional(jdk.max(comparator));
  }

  @Override
  public long count() {
    return jdk.count();
  }

  @Override
  public boolean anyMatch(Predicate<? super T> predicate) {
    return jdk.anyMatch(predicate);
  }

  @Override
  public boolean allMatch(Predicate<? super T> predicate) {
    return jdk.allMatch(predicate);
  }

  @Override
  public boolean noneMatch(Predicate<? super T> predicate) {
    return jdk.noneMatch(predicate);
  }

  @Override
  public Optional<T> findFirst() {
    return optional(jdk.findFirst());
  }

  @Override
  public Optional<T> findAny() {
    return optional(jdk.findAny());
  }

  @Override
  public Iterator<T> iterator() {
    return jdk.iterator();
  }

  @Override
  public Stream<T> onClose(Runnable closeHandler) {
    return new JdkStream<>(jdk.onClose(closeHandler));
  }

  @Override
  public void close() {
    jdk.close();
  }
}
