// Stand-in for the desugar library's j$.util.Optional: java.util.Optional's behaviour under the
// desugared name (a class of its own, as the desugared program expects).
package j$.util;

import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public final class Optional<T> {
  private static final Optional<?> EMPTY = new Optional<>(null);

  private final T value;

  private Optional(T value) {
    this.value = value;
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> empty() {
    return (Optional<T>) EMPTY;
  }

  public static <T> Optional<T> of(T value) {
    return new Optional<>(java.util.Objects.requireNonNull(value));
  }

  public static <T> Optional<T> ofNullable(T value) {
    return value == null ? empty() : new Optional<>(value);
  }

  public T get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }

  public boolean isPresent() {
    return value != null;
  }

  public boolean isEmpty() {
    return value == null;
  }

  public void ifPresent(Consumer<? super T> action) {
    if (value != null) {
      action.accept(value);
    }
  }

  public void ifPresentOrElse(Consumer<? super T> action, Runnable emptyAction) {
    if (value != null) {
      action.accept(value);
    } else {
      emptyAction.run();
    }
  }

  /**
   * Unlike java.util.Optional, a null predicate is not rejected when this Optional is empty; empty
   * is returned instead.
   */
  public Optional<T> filter(Predicate<? super T> predicate) {
    return value == null || predicate.test(value) ? this : empty();
  }

  /**
   * Here and in flatMap, a null mapper on an empty Optional gives empty instead of the
   * NullPointerException java.util.Optional throws.
   */
  public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
    return value == null ? empty() : ofNullable(mapper.apply(value));
  }

  @SuppressWarnings("unchecked")
  public <U> Optional<U> flatMap(Function<? super T, ? extends Optional<? extends U>> mapper) {
    return value == null ? empty() : java.util.Objects.requireNonNull((Optional<U>) mapper.apply(value));
  }

  @SuppressWarnings("unchecked")
  public Optional<T> or(Supplier<? extends Optional<? extends T>> supplier) {
    // A null supplier goes unnoticed when a value is present, where java.util.Optional throws.
    return value != null ? this : java.util.Objects.requireNonNull((Optional<T>) supplier.get());
  }

  public j$.util.stream.Stream<T> stream() {
    return j$.util.stream.Stream.wrap(
        value == null ? java.util.stream.Stream.empty() : java.util.stream.Stream.of(value));
  }

  public T orElse(T other) {
    return value != null ? value : other;
  }

  public T orElseGet(Supplier<? extends T> supplier) {
    return value != null ? value : supplier.get();
  }

  public T orElseThrow() {
    return get();
  }

  public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
    if (value != null) {
      return value;
    }
    throw exceptionSupplier.get();
  }

  @Override
  public boolean equals(Object obj) {
    return obj == this
        || (obj instanceof Optional && java.util.Objects.equals(value, ((Optional<?>) obj).value));
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(value);
  }

  @Override
  public String toString() {
    return value != null ? "Optional[" + value + "]" : "Optional.empty";
  }
}
