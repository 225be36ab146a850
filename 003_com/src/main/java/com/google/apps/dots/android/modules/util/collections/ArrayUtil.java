package com.google.apps.dots.android.modules.util.collections;

import com.google.common.base.Objects;

/** Array helpers. */
public final class ArrayUtil {
  private ArrayUtil() {}

  /** Whether the array holds an element equal to {@code element} (null matches null). */
  public static boolean contains(Object[] array, Object element) {
    for (Object item : array) {
      if (Objects.equal(item, element)) {
        return true;
      }
    }
    return false;
  }
}
