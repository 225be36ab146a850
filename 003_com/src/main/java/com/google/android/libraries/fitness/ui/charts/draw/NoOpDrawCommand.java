package com.google.android.libraries.fitness.ui.charts.draw;

import android.graphics.Canvas;

/**
 * An implementation of DrawCommand that does nothing.
 *
 * <p>Nothing is rendered.
 */
public final class NoOpDrawCommand implements DrawCommand {
  /**
   * This command keeps no state, so the single DrawCommands.DO_NOTHING instance can be shared.
   */
  @Override
  public void apply(Canvas canvas) {
    // Do nothing, obviously.
  }
}
