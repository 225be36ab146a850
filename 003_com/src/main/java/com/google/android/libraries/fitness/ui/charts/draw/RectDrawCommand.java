package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A {@link DrawCommand} which draws a rectangle on the canvas passed in.
 *
 * <p>Color and styling are determined by the paint specified.
 * <p> This delegates to {@link Canvas#drawRect(RectF, Paint)}.
 */
public final class RectDrawCommand implements DrawCommand {
  /**
   * The rect and paint are held by reference. Changes to either after construction show in the
   * drawing.
   */
  private final RectF rect;
  private final Paint paint;

  public RectDrawCommand(RectF rect, Paint paint) {
    this.rect = rect;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.drawRect(rect, paint);
  }
}
