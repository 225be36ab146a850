package unnamed;

import com.google.apps.dots.android.modules.inject.Key;

import java.util.HashMap;
import java.util.Map;

/**
 * Objects bound for one activity's screens: the first bind of a key keeps what its provider gives,
 * and later binds of that key return it.
 */
public final class ActivityComponent {
  private final Map<Key, Object> bindings = new HashMap<>();

  public Object bind(Key key, ComponentProvider provider) {
    Object bound = bindings.get(key);
    if (bound == null) {
      bound = provider.get();
      bindings.put(key, bound);
    }
    return bound;
  }
}
