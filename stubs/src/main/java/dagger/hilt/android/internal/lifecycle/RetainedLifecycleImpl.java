// Stand-in for Hilt's RetainedLifecycleImpl: runs its listeners once, when the retained owner is
// cleared for good.
package dagger.hilt.android.internal.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RetainedLifecycleImpl implements dagger.hilt.android.ViewModelLifecycle {
  /** Told when the retained owner is cleared. */
  public interface OnClearedListener {
    void onCleared();
  }

  private final Set<OnClearedListener> listeners = new LinkedHashSet<>();
  private boolean onClearedDispatched;

  public RetainedLifecycleImpl() {}

  @Override
  public void addOnClearedListener(OnClearedListener listener) {
    checkNotCleared();
    listeners.add(listener);
  }

  @Override
  public void removeOnClearedListener(OnClearedListener listener) {
    checkNotCleared();
    listeners.remove(listener);
  }

  public void dispatchOnCleared() {
    checkNotCleared();
    onClearedDispatched = true;
    for (OnClearedListener listener : listeners) {
      listener.onCleared();
    }
  }

  private void checkNotCleared() {
    if (onClearedDispatched) {
      throw new IllegalStateException(
          "There was a race between the call to add/remove an OnClearedListener and onCleared.");
    }
  }
}
