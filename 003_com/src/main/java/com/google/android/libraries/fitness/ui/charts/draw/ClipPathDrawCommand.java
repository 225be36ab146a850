package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Path;

/**
 * A {@link DrawCommand} that calls {@link Canvas#clipPath(Path)} with the
 * specified path.
 */
public final class ClipPathDrawCommand implements DrawCommand {
  private final Path path;

  public ClipPathDrawCommand(Path path) {
    // The path is held by reference, so edits made to it before apply change the clip.
    this.path = path;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.clipPath(path);
  }
}
