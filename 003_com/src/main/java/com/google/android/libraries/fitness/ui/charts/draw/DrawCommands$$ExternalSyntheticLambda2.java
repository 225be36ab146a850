package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;
import android.graphics.Path;

/** Clips the canvas to a path; a saved canvas state restores it. */
public final class DrawCommands$$ExternalSyntheticLambda2 implements DrawCommand {
  private final Path path;

  public DrawCommands$$ExternalSyntheticLambda2(Path path) {
    this.path = path;
  }

  @Override
  public void apply(Canvas canvas) {
    canvas.clipPath(path);
  }
}
