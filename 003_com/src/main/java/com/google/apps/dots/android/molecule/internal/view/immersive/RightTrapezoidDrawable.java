package com.google.apps.dots.android.molecule.internal.view.immersive;

/**
 * A drawable that fills a trapezoid whose top edge slopes down by {@code triangleHeight} towards
 * the right (towards the left in RTL).
 */
public final class RightTrapezoidDrawable extends PathDrawable {
  private final int triangleHeight;

  public RightTrapezoidDrawable(int color, int triangleHeight) {
    super(color);
    this.triangleHeight = triangleHeight;
  }

  @Override
  protected final void updatePath(int width, int height) {
    path.reset();
    if (isRtl()) {
      path.moveTo(width, 0);
      path.lineTo(width, height);
      path.lineTo(0, height);
      // Mirrored: the left end of the top edge sits lower, by triangleHeight.
      path.lineTo(0, triangleHeight);
      path.lineTo(width, 0);
    } else {
      // With no moveTo, the path starts at 0,0, so the top edge slopes down to triangleHeight at
      // the right, e.g. 0,0 to 300,40.
      path.lineTo(width, triangleHeight);
      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, 0);
    }
  }
}
