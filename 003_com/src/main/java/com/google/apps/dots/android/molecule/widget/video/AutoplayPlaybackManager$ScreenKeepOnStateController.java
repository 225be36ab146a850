package com.google.apps.dots.android.molecule.widget.video;

import android.view.Window;
import android.view.WindowManager;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;

import java.lang.ref.WeakReference;

// Wrapper of WeakReference<Window> used to set and clear FLAG_KEEP_SCREEN_ON.
public final class AutoplayPlaybackManager$ScreenKeepOnStateController {

  // Runnable to eventually stop keeping the screen on.
  private final DelayedRunnable screenOffRunnable =
      new DelayedRunnable(AsyncUtil.mainThreadHandler,
          new AutoplayPlaybackManager$ScreenKeepOnStateController$1(this));

  /**
   * A weak reference, so holding the controller does not keep the Window alive. Every use must
   * handle a cleared reference.
   */
  public final WeakReference<Window> windowWeakReference;

  protected AutoplayPlaybackManager$ScreenKeepOnStateController(Window window) {
    windowWeakReference = new WeakReference<>(window);
  }

  /**
   * Once the window is collected this does nothing, not even cancel the pending timeout. A true
   * call repeats the request and posts the one-minute timeout again.
   */
  final void updateKeepScreenOn(boolean keepScreenToState) {
    Window window = windowWeakReference.get();
    if (window != null) {
      if (keepScreenToState) {
        // Keep screen forcefully on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Schedule to stop keeping the screen on after specified duration
        screenOffRunnable.postDelayed(AutoplayPlaybackManager.SCREEN_ON_TIMEOUT_MS, 1);
      } else {
        // Window is specified, but don't keep screen forcefully on
        window.clearFlags(128);
        // Cancel possible delayed runnable
        screenOffRunnable.cancel();
      }
    }
  }
}
