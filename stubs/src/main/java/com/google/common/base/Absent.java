// Stand-in for Guava's package-private Absent, made public as the program calls it.
package com.google.common.base;

import java.util.Collections;
import java.util.Set;

/**
 * Guava's Absent also defines readResolve so that deserializing gives back INSTANCE; this stub
 * lacks it, so a deserialized absent value is a new object that equals (which checks identity)
 * treats as different.
 */
public final class Absent<T> extends Optional<T> {
  public static final Absent<Object> INSTANCE = new Absent<>();

  private Absent() {}

  @Override
  public boolean isPresent() {
    return false;
  }

  @Override
  public T get() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public T or(T defaultValue) {
    return Preconditions.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
  }

  @Override
  @SuppressWarnings("unchecked")
  public Optional<T> or(Optional<? extends T> secondChoice) {
    return (Optional<T>) Preconditions.checkNotNull(secondChoice);
  }

  @Override
  public T or(Supplier<? extends T> supplier) {
    return Preconditions.checkNotNull(supplier.get(), "use Optional.orNull() instead of a Supplier that returns null");
  }

  @Override
  public T orNull() {
    return null;
  }

  @Override
  public Set<T> asSet() {
    return Collections.emptySet();
  }

  @Override
  public <V> Optional<V> transform(Function<? super T, V> function) {
    Preconditions.checkNotNull(function);
    return Optional.absent();
  }

  @Override
  public boolean equals(Object object) {
    return object == this;
  }

  @Override
  public int hashCode() {
    return 0x79a31aac;
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }
}
