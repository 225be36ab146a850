// Stand-in for the desugar library's j$.util.concurrent.ConcurrentHashMap: the JDK map under the
// desugared name.
package j$.util.concurrent;

import java.util.Map;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
  public ConcurrentHashMap() {}

  public ConcurrentHashMap(int initialCapacity) {
    super(initialCapacity);
  }

  public ConcurrentHashMap(int initialCapacity, float loadFactor, int concurrencyLevel) {
    super(initialCapacity, loadFactor, concurrencyLevel);
  }

  public ConcurrentHashMap(Map<? extends K, ? extends V> m) {
    super(m);
  }
}
