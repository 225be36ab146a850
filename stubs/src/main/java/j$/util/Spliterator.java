// Stand-in for the desugar library's j$.util.Spliterator: java.util.Spliterator under the
// desugared name, whose trySplit gives the desugared type.
package j$.util;

public interface Spliterator<T> extends java.util.Spliterator<T> {
  @Override
  Spliterator<T> trySplit();
}
