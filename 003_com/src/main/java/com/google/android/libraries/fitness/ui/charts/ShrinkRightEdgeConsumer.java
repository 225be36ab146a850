package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import java.util.function.Consumer;

/**
 * A consumer to shrink the right edge of the given rectangle by
 * {@link CartesianAxisRenderer#xAxisLabelSpacing}.
 */
public final class ShrinkRightEdgeConsumer implements Consumer<RectF> {

  private final CartesianAxisRenderer renderer;

  public ShrinkRightEdgeConsumer(CartesianAxisRenderer renderer) {
    this.renderer = renderer;
  }

  /**
   * This edits the rectangle in place, so each call on the same rectangle moves its right edge
   * further left.
   */
  @Override
  public void accept(RectF input) {
    input.right -= renderer.xAxisLabelSpacing;
  }
}
