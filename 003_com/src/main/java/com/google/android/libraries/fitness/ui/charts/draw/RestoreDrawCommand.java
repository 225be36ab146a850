package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;

/**
 * A {@link DrawCommand} that restores the canvas state to a snapshot previously pushed onto the
 * stack with {@link SaveDrawCommand}.
 *
 * <p>Delegates to {@link android.graphics.Canvas#restore Canvas.restore}.
 */
public final class RestoreDrawCommand implements DrawCommand {
  @Override
  public void apply(Canvas canvas) {
    // Canvas.restore throws IllegalStateException when restores outnumber saves.
    canvas.restore();
  }
}
