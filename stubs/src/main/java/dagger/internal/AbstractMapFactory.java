// Stand-in for Dagger's AbstractMapFactory: holds the map of keys to their providers.
package dagger.internal;

import java.util.Collections;
import java.util.Map;

public abstract class AbstractMapFactory<K, V, V2> implements Factory<Map<K, V2>> {
  public final Map<K, Provider<V>> contributingMap;

  AbstractMapFactory(Map<K, Provider<V>> map) {
    this.contributingMap = Collections.unmodifiableMap(map);
  }
}
