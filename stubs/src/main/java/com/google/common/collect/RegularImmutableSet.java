// Stand-in for Guava's package-private RegularImmutableSet, made public as the program calls it.
package com.google.common.collect;

import java.util.Collections;
import java.util.Set;

public final class RegularImmutableSet<E> extends ImmutableSet<E> {
  public static final RegularImmutableSet<Object> EMPTY = new RegularImmutableSet<>(Collections.emptySet());

  private final Set<E> delegate;

  RegularImmutableSet(Set<E> delegate) {
    this.delegate = delegate;
  }

  @Override
  Set<E> delegate() {
    return delegate;
  }
}
