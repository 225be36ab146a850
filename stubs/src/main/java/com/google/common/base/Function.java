// Stand-in for Guava's Function: the members this program calls, on java.util.function.
package com.google.common.base;

public interface Function<F, T> extends java.util.function.Function<F, T> {
  @Override
  T apply(F input);
}
