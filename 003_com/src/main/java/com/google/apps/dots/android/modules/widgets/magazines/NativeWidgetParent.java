/*
 * Callbacks a child widget sends up its chain; applyLayoutToViewCoordsTransform lets a parent
 * adjust the matrix that NativeWidgetHelper.getGlobalTransform builds.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Matrix;

import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;

public interface NativeWidgetParent {
  void applyLayoutToViewCoordsTransform(Matrix transform);

  void onLoadComplete();

  void onPageChanged();

  void onScrolled();

  void onUnhandledClick();

  void onUnhandledFling(MotionHelper$FlingDirection direction);

  void onZoomAttempt();
}
