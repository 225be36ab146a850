package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;

import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.modules.util.RectUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;

/**
 * An ActivatorHelper monitors whether a view is onscreen and calls
 * onEnterScreen/onExitScreen appropriately.
 */

public class ActivatorHelper {
  /**
   * Milliseconds to wait after a layout, transform or visibility change before re-checking.
   */
  private static final int TRIGGER_DELAY = 250;

  /** Whether to monitor visibility in terms of view boundaries or just overall screen. */
  private final boolean respectBoundaries;

  /** Whether to care about view visibility or just window visibility. */
  private final boolean respectVisibility;

  /** Whether the view is currently considered on screen. */
  private boolean isOnScreen;

  /** The view attached to. */
  private final View view;

  /** The helper for the native widget attached to. */
  private final NativeWidgetHelper nativeWidgetHelper;

  public ActivatorHelper(
      View view,
      NativeWidgetHelper nativeWidgetHelper,
      boolean respectBoundaries,
      boolean respectVisibility) {
    this.view = view;
    this.nativeWidgetHelper = nativeWidgetHelper;
    this.respectBoundaries = respectBoundaries;
    this.respectVisibility = respectVisibility;
  }

  private final DelayedRunnable updateOnScreenRunnable =
      new DelayedRunnable(
          new Handler(),
          new Runnable() {
            @Override
            public void run() {
              updateOnScreen();
            }
          });

  final void updateOnScreen() {
    // While the window is hidden, no check runs and isOnScreen keeps its last value.
    if (view.getWindowVisibility() != View.VISIBLE) {
      return;
    }
    float visibleRatio = 0f;
    // When respectVisibility is set and the widget is hidden, the ratio stays 0, which counts as
    // leaving the screen.
    if (!respectVisibility || WidgetUtil.isVisible(nativeWidgetHelper.view)) {
      // Fraction of the widget's transformed content area that is visible.
      RectF tempRectF = NativeWidgetHelper.tempRectF;
      Matrix tempMatrix = NativeWidgetHelper.tempMatrix;
      NativeWidgetHelper.getGlobalTransform(nativeWidgetHelper.view, tempMatrix);
      tempRectF.set(nativeWidgetHelper.contentArea);
      tempMatrix.mapRect(tempRectF);
      float totalArea = RectUtil.areaOf(tempRectF);
      // A transformed area of zero leaves the ratio at 0 and avoids dividing by it.
      if (totalArea > 0f) {
        if (respectBoundaries) {
          Rect rect = new Rect();
          ViewParent parent = nativeWidgetHelper.view.getParent();
          // Without a parent, or when getChildVisibleRect reports nothing visible, the rect is
          // empty and the ratio is 0.
          if (parent != null) {
            nativeWidgetHelper.contentArea.roundOut(rect);
            if (!parent.getChildVisibleRect(nativeWidgetHelper.view, rect, null)) {
              rect.setEmpty();
            }
          }
          tempRectF.set(rect);
        } else {
          // Without boundaries, only the part inside the screen rect counts.
          RectUtil.intersectWith(tempRectF, nativeWidgetHelper.screenRect);
        }
        visibleRatio = RectUtil.areaOf(tempRectF) / totalArea;
      }
    }

    // Hysteresis: entering needs more than 99% visible and exiting needs less than 1%. Anything in
    // between keeps the current state, so partial scrolling never toggles events.
    if (isOnScreen) {
      if (visibleRatio < 0.01f) {
        isOnScreen = false;
        onExitScreen();
      }
    } else {
      if (visibleRatio > 0.99f) {
        isOnScreen = true;
        onEnterScreen();
      }
    }
  }

  /** Called when the view enters the screen. */
  protected void onEnterScreen() {}

  /** Called when the view exits the screen. */
  protected void onExitScreen() {}

  public void onLayout() {
    updateOnScreenRunnable.postDelayed$ar$ds(TRIGGER_DELAY, 3);
  }

  public void onTransformChanged() {
    updateOnScreenRunnable.postDelayed$ar$ds(TRIGGER_DELAY, 3);
  }

  public void onVisibilityChanged() {
    // Ignored unless respectVisibility is set.
    if (respectVisibility) {
      updateOnScreenRunnable.postDelayed$ar$ds(TRIGGER_DELAY, 3);
    }
  }

  public void onWindowVisibilityChanged() {
    updateOnScreenRunnable.postDelayed$ar$ds(TRIGGER_DELAY, 3);
  }
}
