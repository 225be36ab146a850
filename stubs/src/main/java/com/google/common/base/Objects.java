// Stand-in for Guava's Objects: the members this program calls, on java.util.Objects.
package com.google.common.base;

import java.util.Arrays;

public final class Objects {
  private Objects() {}

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static int hashCode(Object... objects) {
    return Arrays.hashCode(objects);
  }

  public static <T> T firstNonNull(T first, T second) {
    return MoreObjects.firstNonNull(first, second);
  }

  public static MoreObjects$ToStringHelper toStringHelper(Object self) {
    return MoreObjects.toStringHelper(self);
  }

  public static MoreObjects$ToStringHelper toStringHelper(Class<?> clazz) {
    return MoreObjects.toStringHelper(clazz);
  }
}
