// Stand-in for the Play library's map helpers.
package com.google.android.play.utils.collections;

import java.util.HashMap;

public final class Maps {
  private Maps() {}

  public static <K, V> HashMap<K, V> newHashMap() {
    return new HashMap<>();
  }
}
