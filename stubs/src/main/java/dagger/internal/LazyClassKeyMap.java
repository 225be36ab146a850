// Stand-in for Dagger's LazyClassKeyMap: a map keyed by class, held by class name so the classes
// load only when looked up.
package dagger.internal;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LazyClassKeyMap<V> extends AbstractMap<Class<?>, V> {
  private final Map<String, V> delegate;

  public LazyClassKeyMap(Map<String, V> delegate) {
    this.delegate = delegate;
  }

  private static Object name(Object key) {
    return key instanceof Class ? ((Class<?>) key).getName() : key;
  }

  @Override
  public V get(Object key) {
    return delegate.get(name(key));
  }

  @Override
  public boolean containsKey(Object key) {
    return delegate.containsKey(name(key));
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public Set<Map.Entry<Class<?>, V>> entrySet() {
    // Loads each named class here; Dagger's own map refuses entrySet() with
    // UnsupportedOperationException instead of loading classes.
    Map<Class<?>, V> loaded = new LinkedHashMap<>();
    for (Map.Entry<String, V> e : delegate.entrySet()) {
      try {
        loaded.put(Class.forName(e.getKey()), e.getValue());
      } catch (ClassNotFoundException ex) {
        throw new IllegalStateException(ex);
      }
    }
    return loaded.entrySet();
  }
}
