// Stand-in for the desugar library's companion of Predicate's default and static methods.
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {
  private Predicate$_CC() {}

  public static <T> Predicate<T> $default$and(Predicate<T> first, Predicate<? super T> other) {
    java.util.Objects.requireNonNull(other);
    return t -> first.test(t) && other.test(t);
  }

  public static <T> Predicate<T> $default$or(Predicate<T> first, Predicate<? super T> other) {
    java.util.Objects.requireNonNull(other);
    return t -> first.test(t) || other.test(t);
  }

  public static <T> Predicate<T> $default$negate(Predicate<T> predicate) {
    return t -> !predicate.test(t);
  }

  @SuppressWarnings("unchecked")
  public static <T> Predicate<T> not(Predicate<? super T> target) {
    java.util.Objects.requireNonNull(target);
    return (Predicate<T>) target.negate();
  }
}
