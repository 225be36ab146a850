// Stand-in for androidx's SavedStateRegistryOwner: a lifecycle owner with a saved-state registry.
package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

public interface SavedStateRegistryOwner extends LifecycleOwner {
  SavedStateRegistry getSavedStateRegistry();
}
