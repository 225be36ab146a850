// Stand-in for Dagger's MapFactory.Builder under the flattened name the program uses; the
// shrinker made build a static method on the shared builder.
package dagger.internal;

import java.util.Map;

public final class MapFactory$Builder {
  private MapFactory$Builder() {}

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static MapFactory build$ar$objectUnboxing$5672daee_0(AbstractMapFactory$Builder builder) {
    return new MapFactory((Map) builder.map);
  }
}
