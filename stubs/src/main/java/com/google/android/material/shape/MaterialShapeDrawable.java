// Stand-in for Material's shape drawable: a filled rectangle with the shape model's top corners
// rounded (drawn by the platform's gradient drawable).
package com.google.android.material.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class MaterialShapeDrawable extends GradientDrawable {
  public static MaterialShapeDrawable createWithElevationOverlay(
      Context context, float elevation, ColorStateList backgroundTint) {
    MaterialShapeDrawable drawable = new MaterialShapeDrawable();
    if (backgroundTint != null) {
      drawable.setFillColor(backgroundTint);
    }
    return drawable;
  }

  public void setFillColor(ColorStateList fillColor) {
    setColor(fillColor);
  }

  public void setShapeAppearanceModel(ShapeAppearanceModel model) {
    float left = model.topLeftCornerSize;
    float right = model.topRightCornerSize;
    setCornerRadii(new float[] {left, left, right, right, 0, 0, 0, 0});
  }
}
