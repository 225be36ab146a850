/*
 * Filters x-axis labels: a label passes only when a LabelBoundsOverlapPredicate built around it
 * matches none of the stored label values. Every constructor argument is kept as given and handed
 * to that predicate on each test.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.common.collect.ImmutableList;

import java.util.function.Predicate;

/**
 * A predicate that accepts a label only when no entry of the given list matches it, as checked
 * by {@link LabelBoundsOverlapPredicate}.
 */
public final class XAxisLabelOverlapPredicate implements Predicate<XAxisValue> {

  private final CartesianAxisRenderer renderer;
  private final ImmutableList<XAxisValue> labelValues;
  private final ChartToCanvas canvas;
  private final float top;
  private final float bottom;
  private final RectF rect;

  public XAxisLabelOverlapPredicate(CartesianAxisRenderer renderer,
                                    ImmutableList<XAxisValue> labelValues,
                                    ChartToCanvas canvas,
                                    float top,
                                    float bottom,
                                    RectF rect) {
    this.renderer = renderer;
    this.labelValues = labelValues;
    this.canvas = canvas;
    this.top = top;
    this.bottom = bottom;
    this.rect = rect;
  }

  @Override
  public boolean test(XAxisValue label) {
    // A new LabelBoundsOverlapPredicate is built for each tested label. noneMatch stops at the
    // first match and returns true for an empty list, so when no label values are stored every
    // label is accepted.
    return labelValues.stream()
        .noneMatch(new LabelBoundsOverlapPredicate(
            renderer, label, canvas, top, bottom, rect));
  }
}
