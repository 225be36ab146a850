// Stand-in for Dagger's MapFactory: a Factory of the map of each key to its provider's value.
package dagger.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory<K, V> extends AbstractMapFactory<K, V, V> {
  @SuppressWarnings("rawtypes")
  public static final Provider EMPTY = InstanceFactory.create(Collections.emptyMap());

  MapFactory(Map<K, Provider<V>> map) {
    super(map);
  }

  @Override
  public Map<K, V> get() {
    Map<K, V> result = new LinkedHashMap<>();
    for (Map.Entry<K, Provider<V>> entry : contributingMap.entrySet()) {
      result.put(entry.getKey(), entry.getValue().get());
    }
    return Collections.unmodifiableMap(result);
  }
}
