package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;

import java.util.function.Predicate;

/**
 * Accepts a label already written on the x axis when the given label, written too, would come
 * closer to it than the axis's label spacing.
 */
public final class LabelBoundsOverlapPredicate implements Predicate<XAxisValue> {
  private final CartesianAxisRenderer renderer;
  private final XAxisValue label;
  private final ChartToCanvas canvas;
  private final float top;
  private final float bottom;
  private final RectF rect;

  public LabelBoundsOverlapPredicate(
      CartesianAxisRenderer renderer, XAxisValue label, ChartToCanvas canvas, float top, float bottom, RectF rect) {
    this.renderer = renderer;
    this.label = label;
    this.canvas = canvas;
    this.top = top;
    this.bottom = bottom;
    this.rect = rect;
  }

  @Override
  public boolean test(XAxisValue written) {
    XAxisValueToLabelBounds bounds = new XAxisValueToLabelBounds(renderer, canvas, top, bottom, rect);
    RectF labelBounds = new RectF(bounds.apply(label));
    RectF writtenBounds = new RectF(bounds.apply(written));
    // The spacing is kept on both sides of the written label.
    writtenBounds.inset(-renderer.xAxisLabelSpacing, 0f);
    return RectF.intersects(labelBounds, writtenBounds);
  }
}
