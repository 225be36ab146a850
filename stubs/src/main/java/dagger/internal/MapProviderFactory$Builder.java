// Stand-in for Dagger's MapProviderFactory.Builder under the flattened name the program uses.
package dagger.internal;

import java.util.Map;

public final class MapProviderFactory$Builder {
  private MapProviderFactory$Builder() {}

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static MapProviderFactory build$ar$objectUnboxing$fcfcebe4_0(AbstractMapFactory$Builder builder) {
    return new MapProviderFactory((Map) builder.map);
  }
}
