// Stand-in for androidx's CreationExtras: extra values handed to a view model factory, by key.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {
  public final Map<Key<?>, Object> map = new LinkedHashMap<>();

  public CreationExtras() {}

  @SuppressWarnings("unchecked")
  public <T> T get(Key<T> key) {
    return (T) map.get(key);
  }

  /** Names one extra value. */
  public interface Key<T> {}

  /** No extras. */
  public static final class Empty extends CreationExtras {
    public static final Empty INSTANCE = new Empty();

    private Empty() {}
  }
}
