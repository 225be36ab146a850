// Stand-in for the desugar library's DesugarCollections: the wrappers of java.util.Collections.
package j$.util;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public final class DesugarCollections {
  private DesugarCollections() {}

  public static <T> Collection<T> unmodifiableCollection(Collection<? extends T> c) {
    return Collections.unmodifiableCollection(c);
  }

  public static <T> List<T> unmodifiableList(List<? extends T> list) {
    return Collections.unmodifiableList(list);
  }

  public static <T> Set<T> unmodifiableSet(Set<? extends T> s) {
    return Collections.unmodifiableSet(s);
  }

  public static <T> SortedSet<T> unmodifiableSortedSet(SortedSet<T> s) {
    return Collections.unmodifiableSortedSet(s);
  }

  public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> m) {
    return Collections.unmodifiableMap(m);
  }

  public static <K, V> SortedMap<K, V> unmodifiableSortedMap(SortedMap<K, ? extends V> m) {
    return Collections.unmodifiableSortedMap(m);
  }

  public static <T> Collection<T> synchronizedCollection(Collection<T> c) {
    return Collections.synchronizedCollection(c);
  }

  public static <T> List<T> synchronizedList(List<T> list) {
    return Collections.synchronizedList(list);
  }

  public static <T> Set<T> synchronizedSet(Set<T> s) {
    return Collections.synchronizedSet(s);
  }

  public static <K, V> Map<K, V> synchronizedMap(Map<K, V> m) {
    return Collections.synchronizedMap(m);
  }
}
