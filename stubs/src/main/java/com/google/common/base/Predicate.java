// Stand-in for Guava's Predicate: the members this program calls, on java.util.function.
package com.google.common.base;

public interface Predicate<T> extends java.util.function.Predicate<T> {
  boolean apply(T input);

  @Override
  default boolean test(T input) {
    return apply(input);
  }
}
