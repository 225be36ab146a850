/*
 * Holds a Drawable and a float bounding box, and on apply sizes the drawable to that box and draws
 * it onto the given canvas.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A {@link DrawCommand} which draws a {@link Drawable} within the given bounds.
 */
public final class DrawableDrawCommand implements DrawCommand {
  private final Drawable drawable;
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;


  public DrawableDrawCommand(Drawable drawable, float left, float top, float right, float bottom) {
    this.drawable = drawable;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public void apply(Canvas canvas) {
    // The casts truncate toward zero (left 10.7 becomes 10), and setBounds changes the Drawable
    // object the caller passed in, so it must happen before each draw.
    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
    drawable.draw(canvas);
  }
}
