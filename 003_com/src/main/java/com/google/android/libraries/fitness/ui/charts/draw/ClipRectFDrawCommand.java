package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A {@link DrawCommand} that calls {@link android.graphics.Canvas#clipRect(RectF)} with the
 * specified rectangle.
 */
public final class ClipRectFDrawCommand implements DrawCommand {
  private final RectF rect;

  public ClipRectFDrawCommand(RectF rect) {
    // The rect is held by reference, so changes to it before apply alter the clip.
    this.rect = rect;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.clipRect(rect);
  }
}
