/*
 * Stores two endpoints and a Paint, and on apply draws one straight segment from the start point
 * to the stop point on the given canvas.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A {@link DrawCommand} that draws a line on a canvas.
 *
 * <p>Delegates to {@link android.graphics.Canvas#drawLine
 * android.graphics.Canvas.drawLine}.
 */
public final class LineDrawCommand implements DrawCommand {
  private final float startX;
  private final float startY;
  private final float stopX;
  private final float stopY;
  /**
   * Kept by reference, so changes made to this Paint before apply alter the colour and stroke of
   * the drawn line.
   */
  private final Paint paint;

  public LineDrawCommand(float startX, float startY, float stopX, float stopY, Paint paint) {
    this.startX = startX;
    this.startY = startY;
    this.stopX = stopX;
    this.stopY = stopY;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.drawLine(startX, startY, stopX, stopY, paint);
  }
}
