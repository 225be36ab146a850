// Stand-in for Dagger's MapProviderFactory: a Factory of the map of each key to its provider.
package dagger.internal;

import java.util.Map;

public final class MapProviderFactory<K, V> extends AbstractMapFactory<K, V, Provider<V>> {
  MapProviderFactory(Map<K, Provider<V>> map) {
    super(map);
  }

  @Override
  public Map<K, Provider<V>> get() {
    return contributingMap;
  }
}
