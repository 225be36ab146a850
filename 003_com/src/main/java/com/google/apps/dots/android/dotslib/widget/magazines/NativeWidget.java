package com.google.apps.dots.android.dotslib.widget.magazines;

/** Base interface for all widgets that are part of a native body tree */
public interface NativeWidget {

  /**
   * Notify this NativeWidget that our transform (view to layout) has changed.
   * This gives the NativeWidget a chance to react if we depend on that transform,
   * ie for any cached transforms.
   */
  void onTransformChanged();

  /**
   * Returns true if this NativeWidget (and all its children)
   * have loaded completely.
   */
  boolean isLoadComplete();

  /**
   * Set the content's area. This is only used for determining visibility, not
   * clipping!
   */
  void setContentArea(float left, float top, float right, float bottom);
}
