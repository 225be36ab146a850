package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A {@link DrawCommand} that draws a circle on the canvas.
 *
 * <p>Delegates to
 * {@link android.graphics.Canvas#drawCircle Canvas.drawCircle}.
 */
public final class CircleDrawCommand implements DrawCommand {
  private final float centerX;
  private final float centerY;
  private final float radius;
  private final Paint paint;

  public CircleDrawCommand(float x, float y, float radius, Paint paint) {
    // The x and y parameters are stored as the circle's center.
    this.centerX = x;
    this.centerY = y;
    this.radius = radius;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    // Nothing is drawn when the radius is zero or negative. The paint is read at draw time.
    canvas.drawCircle(centerX, centerY, radius, paint);
  }
}
