package com.google.apps.dots.android.modules.video.common;

import android.view.Window;
import android.view.WindowManager;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.async.DelayedRunnable;

import java.lang.ref.WeakReference;

/**
 * Keeps the window's screen on while a list's video autoplays, for at most SCREEN_ON_TIMEOUT_MS
 * after the last request. The window is held weakly, so the controller does not keep it alive.
 */
final class AutoplayPlaybackManager$ScreenKeepOnStateController {
  private final WeakReference<Window> windowWeakReference;
  private final DelayedRunnable screenOffRunnable =
      new DelayedRunnable(AsyncUtil.mainThreadHandler, this::stopKeepingScreenOn);

  AutoplayPlaybackManager$ScreenKeepOnStateController(Window window) {
    windowWeakReference = new WeakReference<>(window);
  }

  final void updateKeepScreenOn(boolean keepScreenOn) {
    Window window = windowWeakReference.get();
    if (window == null) {
      return;
    }
    if (keepScreenOn) {
      window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      // A new request restarts the timeout.
      screenOffRunnable.postDelayed$ar$ds(AutoplayPlaybackManager.SCREEN_ON_TIMEOUT_MS,
          DelayedRunnable.REPLACE);
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      screenOffRunnable.cancel();
    }
  }

  private void stopKeepingScreenOn() {
    Window window = windowWeakReference.get();
    if (window != null) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }
}
