/*
 * Computes the on-screen bounding rectangle of an x-axis label. It picks the renderer's paint for
 * the label's display style and converts the label timestamp to a canvas x position. It then
 * passes these, with the stored top, bottom and rectangle, to the renderer's labelBoundsOnScreen.
 */
package com.google.android.libraries.fitness.ui.charts;

import static java.util.Objects.requireNonNull;

import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.proto.DisplayStyle;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;

import java.util.function.Function;

/** A function to get the coordinates of the bounding rectangles of the labels on the x axis. */
public final class XAxisValueToLabelBounds implements Function<XAxisValue, RectF> {
  private final CartesianAxisRenderer renderer;
  private final ChartToCanvas canvas;
  private final float top;
  private final float bottom;
  private final RectF rect;

  public XAxisValueToLabelBounds(
      CartesianAxisRenderer renderer,
      ChartToCanvas canvas,
      float top,
      float bottom,
      RectF rect) {
    this.renderer = renderer;
    this.canvas = canvas;
    this.top = top;
    this.bottom = bottom;
    this.rect = rect;
  }

  @Override
  public RectF apply(XAxisValue label) {
    DisplayStyle displayStyle = DisplayStyle.forNumber(label.displayStyle_);
    // forNumber returns null for a display style number it does not recognize, so such labels are
    // measured as PRIMARY.
    if (displayStyle == null) {
      displayStyle = DisplayStyle.PRIMARY;
    }
    // requireNonNull throws NullPointerException when the renderer has no paint for the chosen
    // style, instead of passing null on.
    Paint paint = requireNonNull(renderer.xAxisLabelPaints.get(displayStyle));
    return renderer.labelBoundsOnScreen(
        label, canvas.toCanvasX(label.timestamp_),
        top, bottom,
        rect,
        paint);
  }
}
