/*
 * A draw command that draws a rectangle with a paint; the RectF and Paint are held by reference,
 * so later edits to them change what is drawn.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/** Draws a rectangle. */
public final class DrawCommands$$ExternalSyntheticLambda4 implements DrawCommand {
  private final RectF rect;
  private final Paint paint;

  public DrawCommands$$ExternalSyntheticLambda4(RectF rect, Paint paint) {
    this.rect = rect;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.drawRect(rect, paint);
  }
}
