// Stand-in for Guava's MoreObjects: the members this program calls.
package com.google.common.base;

public final class MoreObjects {
  private MoreObjects() {}

  public static <T> T firstNonNull(T first, T second) {
    if (first != null) {
      return first;
    }
    if (second != null) {
      return second;
    }
    throw new NullPointerException("Both parameters are null");
  }

  public static MoreObjects$ToStringHelper toStringHelper(Object self) {
    return new MoreObjects$ToStringHelper(self.getClass().getSimpleName());
  }

  public static MoreObjects$ToStringHelper toStringHelper(Class<?> clazz) {
    return new MoreObjects$ToStringHelper(clazz.getSimpleName());
  }

  public static MoreObjects$ToStringHelper toStringHelper(String className) {
    return new MoreObjects$ToStringHelper(className);
  }

}
