// Stand-in for androidx's SavedStateHandle: a view model's key-value state. A handle made from
// creation extras starts with the default arguments they carry.
package androidx.lifecycle;

import android.os.Bundle;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
  /** The extras key of the default arguments (an activity's intent extras). */
  public static final CreationExtras.Key<Bundle> DEFAULT_ARGS_KEY = new CreationExtras.Key<Bundle>() {};

  private final Map<String, Object> regular = new LinkedHashMap<>();

  public SavedStateHandle() {}

  public SavedStateHandle(Map<String, Object> initialState) {
    regular.putAll(initialState);
  }

  /** A handle holding the default arguments of extras. */
  public static SavedStateHandle createHandle(CreationExtras extras) {
    SavedStateHandle handle = new SavedStateHandle();
    Bundle defaults = extras == null ? null : extras.get(DEFAULT_ARGS_KEY);
    if (defaults != null) {
      for (String key : defaults.keySet()) {
        handle.regular.put(key, defaults.get(key));
      }
    }
    return handle;
  }

  public boolean contains(String key) {
    return regular.containsKey(key);
  }

  @SuppressWarnings("unchecked")
  public <T> T get(String key) {
    return (T) regular.get(key);
  }

  public <T> void set(String key, T value) {
    regular.put(key, value);
  }

  @SuppressWarnings("unchecked")
  public <T> T remove(String key) {
    return (T) regular.remove(key);
  }

  public Set<String> keys() {
    return regular.keySet();
  }
}
