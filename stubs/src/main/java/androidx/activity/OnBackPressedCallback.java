// Stand-in for androidx's OnBackPressedCallback: a back-press handler that can be enabled,
// disabled and removed.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds an enabled flag; remove runs the removal each dispatcher registered.
 */
public abstract class OnBackPressedCallback {
  private boolean enabled;
  private final CopyOnWriteArrayList<Runnable> cancellables = new CopyOnWriteArrayList<>();

  public OnBackPressedCallback(boolean enabled) {
    this.enabled = enabled;
  }

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public final boolean isEnabled() {
    return enabled;
  }

  public final void remove() {
    for (Runnable cancellable : cancellables) {
      cancellable.run();
    }
  }

  void addCancellable(Runnable cancellable) {
    cancellables.add(cancellable);
  }

  public abstract void handleOnBackPressed();
}
