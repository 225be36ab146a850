/*
 * A draw command that draws a rectangle with rounded corners, using the rectangle and paint it was
 * built with.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws a rectangle with rounded corners. */
public final class DrawCommands$$ExternalSyntheticLambda5 implements DrawCommand {
  private final RectF rect;
  private final float radiusX;
  private final float radiusY;
  private final Paint paint;

  public DrawCommands$$ExternalSyntheticLambda5(RectF rect, float radiusX, float radiusY, Paint paint) {
    this.rect = rect;
    this.radiusX = radiusX;
    this.radiusY = radiusY;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    // radiusX and radiusY are the radii of each corner's oval; with both at 0 the corners come out
    // square, as drawRect would draw them.
    canvas.drawRoundRect(rect, radiusX, radiusY, paint);
  }
}
