// Stand-in for Guava's Functions.ConstantFunction under the flattened name the program uses.
package com.google.common.base;

public final class Functions$ConstantFunction<E> implements Function<Object, E> {
  public final E value;

  public Functions$ConstantFunction(E value) {
    this.value = value;
  }

  @Override
  public E apply(Object from) {
    return value;
  }
}
