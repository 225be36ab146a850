// Stand-in for androidx's SavedStateRegistry: components register providers of their saved state;
// the owner saves them all into one bundle and restores it, and each component takes its part
// back once.
package androidx.savedstate;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
  private static final String SAVED_COMPONENTS_KEY =
      "androidx.lifecycle.BundlableSavedStateRegistry.key";

  private final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
  private Bundle restoredState;
  private boolean restored;

  /** Gives the state of one component to save. */
  public interface SavedStateProvider {
    Bundle saveState();
  }

  public SavedStateRegistry() {}

  public Bundle consumeRestoredStateForKey(String key) {
    if (!restored) {
      throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate"
          + " of corresponding component");
    }
    if (restoredState == null) {
      return null;
    }
    Bundle result = restoredState.getBundle(key);
    restoredState.remove(key);
    if (restoredState.isEmpty()) {
      restoredState = null;
    }
    return result;
  }

  public void registerSavedStateProvider(String key, SavedStateProvider provider) {
    if (providers.containsKey(key)) {
      throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
    }
    providers.put(key, provider);
  }

  public void unregisterSavedStateProvider(String key) {
    providers.remove(key);
  }

  public SavedStateProvider getSavedStateProvider(String key) {
    return providers.get(key);
  }

  public boolean isRestored() {
    return restored;
  }

  /** Takes back the state saved by performSave (the owner calls it on creation). */
  public void performRestore(Bundle savedState) {
    if (restored) {
      throw new IllegalStateException("SavedStateRegistry was already restored.");
    }
    restoredState = savedState == null ? null : savedState.getBundle(SAVED_COMPONENTS_KEY);
    restored = true;
  }

  /** Saves every provider's state into outBundle (the owner calls it when saving). */
  public void performSave(Bundle outBundle) {
    Bundle components = new Bundle();
    if (restoredState != null) {
      components.putAll(restoredState);
    }
    for (Map.Entry<String, SavedStateProvider> e : providers.entrySet()) {
      components.putBundle(e.getKey(), e.getValue().saveState());
    }
    if (!components.isEmpty()) {
      outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
    }
  }
}
