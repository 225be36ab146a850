package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;

/**
 * A {@link DrawCommand} that pushes a snapshot of the current canvas state onto a stack.
 *
 * <p>Delegates to {@link android.graphics.Canvas#save Canvas.save}.
 */
public final class SaveDrawCommand implements DrawCommand {
  @Override
  public void apply(Canvas canvas) {
    // Each apply must be matched by a later RestoreDrawCommand, or the saved state stays on the
    // stack.
    canvas.save();
  }
}
