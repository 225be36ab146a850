package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.Matrix;

import com.google.apps.dots.android.modules.util.MotionHelper;
import com.google.apps.dots.android.dotslib.widget.EventSupport;
import com.google.apps.dots.android.modules.util.MotionHelper$FlingDirection;

/**
 * Implemented by objects that can directly parent native widgets.
 * Anchor point for cross-widget communication back to a root node that will
 * process the events.
 */
public interface NativeWidgetParent extends EventSupport {

  /**
   * Allow a container able to parent a NativeWidget to map from that widgets layout coords
   * to its view coords
   */
  void applyLayoutToViewCoordsTransform(Matrix layoutToViewCoordsTransform);

  /**
   * Pass this gesture up to the root-most NativeWidget that wants to interpret it,
   * or only the root-most parent.
   */
  void onUnhandledFling(MotionHelper$FlingDirection flingDirection);

  /**
   * Notify the Magazine that the user has clicked out of any targets.
   */
  void onUnhandledClick();

  /**
   * Notify the Magazine that the user has zoomed, or tried to.
   */
  void onZoomAttempt();

  /**
   * Called when a child finishes loading. The root completes only once its whole tree reports
   * isLoadComplete.
   */
  void onLoadComplete();

  /**
   * Reports a user-driven scroll from a child so the root can relay it.
   */
  void onScrolled();

  /**
   * Reports a user-driven page change from a child so the root can relay it.
   */
  void onPageChanged();
}
