/*
 * A draw command that draws its path with its paint each time it is applied; the Path is held by
 * reference, not copied.
 */
package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Draws a path. */
public final class DrawCommands$$ExternalSyntheticLambda7 implements DrawCommand {
  private final Path path;
  private final Paint paint;

  public DrawCommands$$ExternalSyntheticLambda7(Path path, Paint paint) {
    this.path = path;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.drawPath(path, paint);
  }
}
