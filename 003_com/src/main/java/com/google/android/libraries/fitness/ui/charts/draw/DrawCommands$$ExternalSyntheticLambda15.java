/*
 * A draw command holding a circle's center, radius and paint, drawn on whatever canvas it is
 * applied to; later changes to the held Paint show in later draws.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws a circle. */
public final class DrawCommands$$ExternalSyntheticLambda15 implements DrawCommand {
  private final float centerX;
  private final float centerY;
  private final float radius;
  private final Paint paint;

  public DrawCommands$$ExternalSyntheticLambda15(float centerX, float centerY, float radius, Paint paint) {
    this.centerX = centerX;
    this.centerY = centerY;
    this.radius = radius;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    // The center and radius stay fixed at their constructor values.
    canvas.drawCircle(centerX, centerY, radius, paint);
  }
}
