// Stand-in for Dagger's AbstractMapFactory.Builder under the flattened name the program uses.
package dagger.internal;

import java.util.LinkedHashMap;

public class AbstractMapFactory$Builder {
  final LinkedHashMap<Object, Provider<?>> map;

  public AbstractMapFactory$Builder(int size) {
    this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
  }

  /** The shrinker's name for put, whose result the caller drops. */
  public final void put$ar$ds$86d34756_0(Object key, Provider<?> providerOfValue) {
    map.put(Preconditions.checkNotNull(key, "key"),
        Preconditions.checkNotNull(providerOfValue, "provider"));
  }
}
