// Stand-in for the desugar library's j$.util.stream.Collector: the JDK interface under the
// desugared name.
package j$.util.stream;

public interface Collector<T, A, R> extends java.util.stream.Collector<T, A, R> {
  /** The desugared Collector of a JDK collector. */
  static <T, A, R> Collector<T, A, R> wrap(java.util.stream.Collector<T, A, R> jdk) {
    return new Collector<T, A, R>() {
      @Override
      public java.util.function.Supplier<A> supplier() {
        return jdk.supplier();
      }

      @Override
      public java.util.function.BiConsumer<A, T> accumulator() {
        return jdk.accumulator();
      }

      @Override
      public java.util.function.BinaryOperator<A> combiner() {
        return jdk.combiner();
      }

      @Override
      public java.util.function.Function<A, R> finisher() {
        return jdk.finisher();
      }

      @Override
      public java.util.Set<Characteristics> characteristics() {
        return jdk.characteristics();
      }
    };
  }

  static <T, A, R> Collector<T, A, R> of(java.util.function.Supplier<A> supplier,
      java.util.function.BiConsumer<A, T> accumulator, java.util.function.BinaryOperator<A> combiner,
      java.util.function.Function<A, R> finisher, Characteristics... characteristics) {
    return wrap(java.util.stream.Collector.of(supplier, accumulator, combiner, finisher, characteristics));
  }
}
