// Stand-in for the desugar library's companion of Function's default and static methods.
package j$.util.function;

import java.util.function.Function;

public final class Function$_CC {
  private Function$_CC() {}

  public static <T, R, V> Function<T, V> $default$andThen(
      Function<T, R> first, Function<? super R, ? extends V> after) {
    java.util.Objects.requireNonNull(after);
    return t -> after.apply(first.apply(t));
  }

  public static <T, R, V> Function<V, R> $default$compose(
      Function<T, R> second, Function<? super V, ? extends T> before) {
    java.util.Objects.requireNonNull(before);
    return v -> second.apply(before.apply(v));
  }

  public static <T> Function<T, T> identity() {
    return t -> t;
  }
}
