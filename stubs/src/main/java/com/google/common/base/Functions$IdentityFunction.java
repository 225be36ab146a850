// Stand-in for Guava's Functions.IdentityFunction under the flattened name the program uses.
package com.google.common.base;

public enum Functions$IdentityFunction implements Function<Object, Object> {
  INSTANCE;

  @Override
  public Object apply(Object o) {
    return o;
  }

  @Override
  public String toString() {
    return "Functions.identity()";
  }
}
