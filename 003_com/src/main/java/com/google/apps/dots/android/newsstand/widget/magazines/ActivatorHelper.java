/*
 * Tracks whether a view is fully on screen. It calls onEnterScreen once the visible fraction
 * exceeds 0.99 and onExitScreen once it falls below 0.01. Each lifecycle hook only schedules
 * updateOnScreen through one DelayedRunnable with a 250 ms delay. Subclasses supply behavior by
 * overriding the two empty hooks.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import android.os.Handler;
import android.view.View;

import com.google.android.libraries.bind.async.DelayedRunnable;

/**
 * Helps detect when a NativeWidget enters or exits the screen.
 */
public abstract class ActivatorHelper {
  private static final int TRIGGER_DELAY = 250;

  private boolean isOnScreen;
  private final View view;
  private final NativeWidgetHelper nativeWidgetHelper;
  private final boolean respectBoundaries;
  private final boolean respectVisibility;

  public ActivatorHelper(View view, NativeWidgetHelper nativeWidgetHelper, boolean respectBoundaries,
      boolean respectVisibility) {
    this.view = view;
    this.nativeWidgetHelper = nativeWidgetHelper;
    this.respectBoundaries = respectBoundaries;
    this.respectVisibility = respectVisibility;
  }

  public void onLayout() {
    updateOnScreenRunnable.postDelayed(TRIGGER_DELAY, 2);
  }

  public void onVisibilityChanged() {
    // Without respectVisibility, view visibility changes are ignored here and the view counts as
    // visible in updateOnScreen.
    if (respectVisibility) {
      updateOnScreenRunnable.postDelayed(TRIGGER_DELAY, 2);
    }
  }

  public void onWindowVisibilityChanged() {
    updateOnScreenRunnable.postDelayed(TRIGGER_DELAY, 2);
  }

  public void onTransformChanged() {
    updateOnScreenRunnable.postDelayed(TRIGGER_DELAY, 2);
  }

  /**
   * new Handler() binds to the Looper of the constructing thread, so the helper must be created on
   * a thread with a Looper, and updateOnScreen runs on that thread.
   */
  private final DelayedRunnable updateOnScreenRunnable = new DelayedRunnable(new Handler(),
      new Runnable() {
        @Override
        public void run() {
          updateOnScreen();
        }
      });

  private void updateOnScreen() {
    // While the window is not visible no transition happens, so isOnScreen keeps its last value.
    if (view.getWindowVisibility() == View.VISIBLE) {
      boolean visible = !respectVisibility || nativeWidgetHelper.isVisible();
      float screenFraction = visible ? nativeWidgetHelper.getVisibleFraction(respectBoundaries) : 0;
      // The gap between the thresholds acts as hysteresis: a fraction of 0.5 leaves the state as
      // it was, so a partly visible view neither enters nor exits.
      if (isOnScreen && screenFraction < 0.01f) {
        isOnScreen = false;
        onExitScreen();
      } else if (!isOnScreen && screenFraction > 0.99f) {
        isOnScreen = true;
        onEnterScreen();
      }
    }
  }

  protected void onEnterScreen() {
  }

  protected void onExitScreen() {
  }
}
