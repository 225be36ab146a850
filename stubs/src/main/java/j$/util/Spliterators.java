// Stand-in for the desugar library's j$.util.Spliterators: a JDK spliterator as the desugared type.
package j$.util;

import java.util.Comparator;
import java.util.function.Consumer;

public final class Spliterators {
  private Spliterators() {}

  /** The desugared Spliterator over a JDK one. */
  public static <T> Spliterator<T> of(java.util.Spliterator<T> jdk) {
    if (jdk instanceof Spliterator) {
      return (Spliterator<T>) jdk;
    }
    return new Spliterator<T>() {
      @Override
      public boolean tryAdvance(Consumer<? super T> action) {
        return jdk.tryAdvance(action);
      }

      @Override
      public void forEachRemaining(Consumer<? super T> action) {
        jdk.forEachRemaining(action);
      }

      @Override
      public Spliterator<T> trySplit() {
        java.util.Spliterator<T> split = jdk.trySplit();
        return split == null ? null : of(split);
      }

      @Override
      public long estimateSize() {
        return jdk.estimateSize();
      }

      @Override
      public int characteristics() {
        return jdk.characteristics();
      }

      @Override
      public Comparator<? super T> getComparator() {
        return jdk.getComparator();
      }
    };
  }
}
