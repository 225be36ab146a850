// Stand-in for Guava's package-private SingletonImmutableSet, made public as the program calls it.
package com.google.common.collect;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class SingletonImmutableSet<E> extends ImmutableSet<E> {
  private final Set<E> delegate;

  public SingletonImmutableSet(E element) {
    delegate = Collections.singleton(Objects.requireNonNull(element));
  }

  @Override
  Set<E> delegate() {
    return delegate;
  }
}
