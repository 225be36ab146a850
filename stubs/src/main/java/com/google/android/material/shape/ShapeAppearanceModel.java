// Stand-in for Material's shape model: the corner radii of a shape (only the top ones are set here).
package com.google.android.material.shape;

public class ShapeAppearanceModel {
  public final float topLeftCornerSize;
  public final float topRightCornerSize;

  ShapeAppearanceModel(Builder builder) {
    this.topLeftCornerSize = builder.topLeftCornerSize;
    this.topRightCornerSize = builder.topRightCornerSize;
  }

  public static final class Builder {
    float topLeftCornerSize;
    float topRightCornerSize;

    public void setTopLeftCorner$ar$ds$29209eba_0(float cornerSize) {
      this.topLeftCornerSize = cornerSize;
    }

    public void setTopRightCorner$ar$ds$74af0d65_0(float cornerSize) {
      this.topRightCornerSize = cornerSize;
    }

    public ShapeAppearanceModel build() {
      return new ShapeAppearanceModel(this);
    }
  }
}
