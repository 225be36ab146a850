// Stand-in for Guava's Kotlin extensions (ImmutableExtensions.kt) as Java sees them.
package com.google.common.collect;

public final class ImmutableExtensionsKt {
  private ImmutableExtensionsKt() {}

  public static <T> ImmutableList<T> toImmutableList(Iterable<? extends T> iterable) {
    return ImmutableList.copyOf(iterable);
  }

  public static <T> ImmutableSet<T> toImmutableSet(Iterable<? extends T> iterable) {
    return ImmutableSet.copyOf(iterable);
  }
}
