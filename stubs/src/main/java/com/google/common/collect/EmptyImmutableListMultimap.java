// Stand-in for Guava's package-private EmptyImmutableListMultimap, made public as the program
// names it.
package com.google.common.collect;

import java.util.Collections;

public final class EmptyImmutableListMultimap extends ImmutableListMultimap<Object, Object> {
  public static final EmptyImmutableListMultimap INSTANCE = new EmptyImmutableListMultimap();

  private EmptyImmutableListMultimap() {
    super(Collections.emptyMap());
  }
}
