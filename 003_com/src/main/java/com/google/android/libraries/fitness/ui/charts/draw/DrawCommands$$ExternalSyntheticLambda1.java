/*
 * A draw command that sets the drawable's bounds on every apply and then draws it, so the
 * drawable's bounds change each time the command runs.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Draws a drawable in the given bounds (truncated to whole pixels). */
public final class DrawCommands$$ExternalSyntheticLambda1 implements DrawCommand {
  private final Drawable drawable;
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;

  public DrawCommands$$ExternalSyntheticLambda1(Drawable drawable, float left, float top, float right, float bottom) {
    this.drawable = drawable;
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public void apply(Canvas canvas) {
    // Casting truncates toward zero, so a left of 10.7 becomes 10 and a top of -0.5 becomes 0.
    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
    drawable.draw(canvas);
  }
}
