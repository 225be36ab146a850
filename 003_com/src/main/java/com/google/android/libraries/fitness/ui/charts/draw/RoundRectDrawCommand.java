package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A {@link DrawCommand} which draws a rounded rectangle on the canvas passed
 * in.
 *
 * <p>
 * Color and styling are determined by the paint specified.
 * 
 * <p>
 * This delegates to
 * {@link android.graphics.Canvas#drawRoundRect(RectF, float, float, Paint)} .
 */
public final class RoundRectDrawCommand implements DrawCommand {
  private final RectF rect;
  /**
   * rx and ry are the corner radii along x and along y. Zero gives square corners.
   */
  private final float rx;
  private final float ry;
  private final Paint paint;

  public RoundRectDrawCommand(RectF rect, float rx, float ry, Paint paint) {
    // The rect and paint are held by reference, not copied, so later changes to them alter what is
    // drawn.
    this.rect = rect;
    this.rx = rx;
    this.ry = ry;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.drawRoundRect(rect, rx, ry, paint);
  }
}
