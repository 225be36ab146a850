// Stand-in for the desugar library's j$.util.stream.Collectors: java.util.stream.Collectors under
// the desugared name.
package j$.util.stream;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class Collectors {
  private Collectors() {}

  public static <T> Collector<T, ?, List<T>> toList() {
    return Collector.wrap(java.util.stream.Collectors.toList());
  }

  public static <T> Collector<T, ?, Set<T>> toSet() {
    return Collector.wrap(java.util.stream.Collectors.toSet());
  }

  public static Collector<CharSequence, ?, String> joining() {
    return Collector.wrap(java.util.stream.Collectors.joining());
  }

  public static Collector<CharSequence, ?, String> joining(CharSequence delimiter) {
    return Collector.wrap(java.util.stream.Collectors.joining(delimiter));
  }

  public static Collector<CharSequence, ?, String> joining(
      CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
    return Collector.wrap(java.util.stream.Collectors.joining(delimiter, prefix, suffix));
  }

  public static <T, K, U> Collector<T, ?, Map<K, U>> toMap(
      Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends U> valueMapper) {
    return Collector.wrap(java.util.stream.Collectors.toMap(keyMapper, valueMapper));
  }

  public static <T, K, U> Collector<T, ?, Map<K, U>> toMap(
      Function<? super T, ? extends K> keyMapper, Function<? super T, ? extends U> valueMapper,
      BinaryOperator<U> mergeFunction) {
    return Collector.wrap(java.util.stream.Collectors.toMap(keyMapper, valueMapper, mergeFunction));
  }

  public static <T, K> Collector<T, ?, Map<K, List<T>>> groupingBy(
      Function<? super T, ? extends K> classifier) {
    return Collector.wrap(java.util.stream.Collectors.groupingBy(classifier));
  }

  public static <T> Collector<T, ?, Long> counting() {
    return Collector.wrap(java.util.stream.Collectors.counting());
  }
}
