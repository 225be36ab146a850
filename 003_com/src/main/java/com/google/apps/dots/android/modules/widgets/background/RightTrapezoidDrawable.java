/*
 * Fills the bounds as a right trapezoid whose top edge slopes down by triangleHeight toward the
 * right side, or toward the left in right-to-left layouts.
 */
package com.google.apps.dots.android.modules.widgets.background;

public final class RightTrapezoidDrawable extends PathDrawable {

  private final int triangleHeight;

  public RightTrapezoidDrawable(int color, int triangleHeight) {
    super(color);
    this.triangleHeight = triangleHeight;
  }

  @Override
  protected void updatePath(int width, int height) {
    path.reset();
    if (isRtl()) {
      path.moveTo(width, 0);
      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, triangleHeight);
      path.lineTo(width, 0);
    } else {
      // After reset the path starts at (0, 0), so this first line runs from the top-left corner.
      path.lineTo(width, triangleHeight);
      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, 0);
    }
  }
}
