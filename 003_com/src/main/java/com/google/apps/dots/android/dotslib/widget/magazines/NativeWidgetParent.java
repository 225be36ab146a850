package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.Matrix;

import com.google.apps.dots.android.dotslib.util.MotionHelper;
import com.google.apps.dots.android.dotslib.widget.EventSupport;

/**
 * Implemented by views that contain {@link NativeWidget} children.
 */
public interface NativeWidgetParent extends EventSupport {
  /**
   * Applies a transformation from layout coordinates (in pixels) to view coordinates (in pixels).
   * 
   * By default only a scroll offset should be applied, but sometimes additional translation or 
   * scaling is appropriate.
   */
  void applyLayoutToViewCoordsTransform(Matrix transform);

  /**
   * Refer to {@link NativeWidgetHelper#onUnhandledClick}.
   */
  void onUnhandledClick();

  /**
   * Refer to {@link NativeWidgetHelper#onUnhandledFling}.
   */
  void onUnhandledFling(MotionHelper.FlingDirection flingDirection);
  
  /**
   * An internal or nested {@code NativeWidget} wants to zoom.
   */
  void onZoomAttempt();
  
  /**
   * Refer to {@link NativeWidgetHelper#onLoadComplete}.
   */
  void onLoadComplete();
}
