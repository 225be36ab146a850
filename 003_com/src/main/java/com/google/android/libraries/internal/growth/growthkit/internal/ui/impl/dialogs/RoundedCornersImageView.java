/*
 * ImageView that clips its drawing to a rectangle with separately rounded corners. The radii come
 * from XML attributes or from setCornerRadii. Each onDraw rebuilds a rounded path from the current
 * view size and clips the canvas before the image is drawn.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;

public final class RoundedCornersImageView extends AppCompatImageView {

  private Path clipPath;
  private RectF bounds;
  private float[] cornerRadii;

  public RoundedCornersImageView(Context context) {
    super(context);
    // With no attributes, no radii are set, so drawing is not clipped until setCornerRadii is
    // called.
    readAttributes(null /* attrs not available */);
  }

  public RoundedCornersImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public RoundedCornersImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    clipPath = new Path();
    bounds = new RectF();
    if (attrs != null) {
      TypedArray sc = getContext().obtainStyledAttributes(attrs, R.styleable.RoundedCornersImageView);
      float cornerTopLeft = sc.getDimensionPixelOffset(2, 0);
      float cornerTopRight = sc.getDimensionPixelOffset(3, 0);
      float cornerBottomRight = sc.getDimensionPixelOffset(1, 0);
      float cornerBottomLeft = sc.getDimensionPixelOffset(0, 0);
      sc.recycle();
      setCornerRadii(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft);
    }
  }

  public void setCornerRadii(
      float cornerTopLeft,
      float cornerTopRight,
      float cornerBottomRight,
      float cornerBottomLeft) {
    // Path.addRoundRect takes an x and a y radius for each corner, clockwise from top-left, so
    // each radius is repeated to give circular corners.
    cornerRadii =
        new float[] {
          cornerTopLeft, cornerTopLeft,
          cornerTopRight, cornerTopRight,
          cornerBottomRight, cornerBottomRight,
          cornerBottomLeft, cornerBottomLeft
        };
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (cornerRadii != null) {
      // The bounds and path are rebuilt on every draw so the clip follows size changes; the same
      // objects are reused so nothing is allocated while drawing.
      bounds.set(0f, 0f, getWidth(), getHeight());
      clipPath.reset();
      clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
      canvas.clipPath(clipPath);
    }
    super.onDraw(canvas);
  }
}
