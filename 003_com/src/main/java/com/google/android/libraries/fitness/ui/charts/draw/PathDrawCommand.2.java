package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A {@link DrawCommand} which draws a path on the canvas passed in.
 *
 * <p>Color and styling are determined by the paint specified.
 */
public final class PathDrawCommand implements DrawCommand {
  /**
   * The path and paint are held by reference. The paint's style decides whether the path is
   * filled, stroked or both.
   */
  private final Path path;
  private final Paint paint;

  public PathDrawCommand(Path path, Paint paint) {
    this.path = path;
    this.paint = paint;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.drawPath(path, paint);
  }
}
