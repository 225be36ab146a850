// Stand-in for androidx's OnBackPressedDispatcher: back presses go to the last added enabled
// callback, else to the fallback (the activity's own back handling).
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Keeps callbacks in the order they were added and gives a back press to the newest enabled one,
 * else to the fallback if set; a lifecycle-bound callback leaves the list on stop and comes back
 * on start.
 */
public final class OnBackPressedDispatcher {
  private final Runnable fallbackOnBackPressed;
  private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

  public OnBackPressedDispatcher() {
    this(null);
  }

  public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
    this.fallbackOnBackPressed = fallbackOnBackPressed;
  }

  public void addCallback(OnBackPressedCallback callback) {
    callbacks.add(callback);
    callback.addCancellable(() -> callbacks.remove(callback));
  }

  /** Adds callback while owner is started; it is removed when owner is destroyed. */
  public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
    Lifecycle lifecycle = owner.getLifecycle();
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      return;
    }
    lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_START) {
        if (!callbacks.contains(callback)) {
          addCallback(callback);
        }
      } else if (event == Lifecycle.Event.ON_STOP) {
        callbacks.remove(callback);
      } else if (event == Lifecycle.Event.ON_DESTROY) {
        callback.remove();
      }
    });
    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      addCallback(callback);
    }
  }

  public boolean hasEnabledCallbacks() {
    for (OnBackPressedCallback callback : callbacks) {
      if (callback.isEnabled()) {
        return true;
      }
    }
    return false;
  }

  public void onBackPressed() {
    Iterator<OnBackPressedCallback> it = callbacks.descendingIterator();
    while (it.hasNext()) {
      OnBackPressedCallback callback = it.next();
      if (callback.isEnabled()) {
        callback.handleOnBackPressed();
        return;
      }
    }
    if (fallbackOnBackPressed != null) {
      fallbackOnBackPressed.run();
    }
  }
}
