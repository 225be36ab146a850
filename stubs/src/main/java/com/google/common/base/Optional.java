// Stand-in for Guava's Optional: present (Present) or absent (Absent.INSTANCE).
package com.google.common.base;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

public abstract class Optional<T> implements Serializable {
  Optional() {}

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> absent() {
    return (Optional<T>) Absent.INSTANCE;
  }

  public static <T> Optional<T> of(T reference) {
    return new Present<>(Preconditions.checkNotNull(reference));
  }

  public static <T> Optional<T> fromNullable(@javax.annotation.Nullable T nullableReference) {
    return nullableReference == null ? absent() : new Present<>(nullableReference);
  }

  public static <T> Optional<T> fromJavaUtil(java.util.Optional<T> javaUtilOptional) {
    return javaUtilOptional == null ? null : fromNullable(javaUtilOptional.orElse(null));
  }

  public abstract boolean isPresent();

  public abstract T get();

  public abstract T or(T defaultValue);

  public abstract Optional<T> or(Optional<? extends T> secondChoice);

  public abstract T or(Supplier<? extends T> supplier);

  public abstract T orNull();

  public abstract Set<T> asSet();

  public abstract <V> Optional<V> transform(Function<? super T, V> function);

  public java.util.Optional<T> toJavaUtil() {
    return java.util.Optional.ofNullable(orNull());
  }

  static <T> Set<T> singleton(T value) {
    return Collections.singleton(value);
  }
}
