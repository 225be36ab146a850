// Stand-in for the Play library's set helpers.
package com.google.android.play.utils.collections;

import java.util.HashSet;

public final class Sets {
  private Sets() {}

  public static <E> HashSet<E> newHashSet() {
    return new HashSet<>();
  }
}
