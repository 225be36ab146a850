// Stand-in for Dagger's DaggerCollections: the members this program calls.
package dagger.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class DaggerCollections {
  private DaggerCollections() {}

  public static <T> List<T> presizedList(int size) {
    return size == 0 ? Collections.<T>emptyList() : new ArrayList<T>(size);
  }

  public static boolean hasDuplicates(List<?> list) {
    return list.size() >= 2 && new HashSet<>(list).size() != list.size();
  }

  public static <K, V> LinkedHashMap<K, V> newLinkedHashMapWithExpectedSize(int expectedSize) {
    return new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1
        : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE);
  }
}
