// Stand-in for Guava's Supplier: the members this program calls, on java.util.function.
package com.google.common.base;

public interface Supplier<T> extends java.util.function.Supplier<T> {
  @Override
  T get();
}
