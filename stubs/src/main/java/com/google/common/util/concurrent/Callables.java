// Stand-in for Guava's Callables: the members this program calls.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;

public final class Callables {
  private Callables() {}

  public static <T> Callable<T> returning(T value) {
    return () -> value;
  }

  /** returning(null), as the shrinker left it. */
  public static <T> Callable<T> returning$ar$ds() {
    return () -> null;
  }
}
