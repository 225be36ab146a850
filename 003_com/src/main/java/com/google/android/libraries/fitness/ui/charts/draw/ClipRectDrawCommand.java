package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;

/**
 * A {@link DrawCommand} that calls {@link Canvas#clipRect(float, float, float, float)} with the
 * specified rectangle.
 */
public final class ClipRectDrawCommand implements DrawCommand {
  private final float left;
  private final float top;
  private final float right;
  private final float bottom;

  public ClipRectDrawCommand(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  @Override
  public void apply(Canvas canvas) {
    // The new clip intersects the current one, so it can only shrink. Wrap it in CANVAS_SAVE and
    // CANVAS_RESTORE to undo it.
    canvas.clipRect(left, top, right, bottom);
  }
}
