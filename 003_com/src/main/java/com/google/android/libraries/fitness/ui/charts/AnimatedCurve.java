package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;

import com.google.android.libraries.fitness.ui.charts.draw.AnimatedPoint;
import com.google.android.libraries.fitness.ui.charts.proto.SmoothingType;
import com.google.android.libraries.fitness.ui.charts.util.CurveRenderer;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated curve drawn into a chart area.
 */
final class AnimatedCurve {
  /**
   * Set two Paints to have the same color (and styles) but one has
   * a lower alpha than the other.
   *
   * @param target Paint to copy to and set the alpha.
   * @param source Paint to copy from.
   * @param sourceAlpha The target paint's alpha will be the source's alpha multiplied by this value.
   */
  public static void setPaintWithAlpha(Paint target, Paint source, float sourceAlpha) {
    // Copying first makes color, stroke and style all come from source, so only the alpha differs
    // afterwards.
    target.set(source);
    // The product is truncated toward zero, so a sourceAlpha of 0.5 on an alpha of 255 gives 127.
    // Values outside 0..1 leave the 0..255 range that setAlpha takes.
    int a = (int) (sourceAlpha * target.getAlpha());
    target.setAlpha(a);
  }

  /**
   * ensurePoints trims from the front of this list and removeAdditionalPoints trims from the back.
   */
  public final List<AnimatedPoint> points = new ArrayList<>();
  // The area to draw the curve into.
  public final RectF lineArea = new RectF();

  // Paint used for drawing the line.
  public final Paint linePaint = new Paint();

  public final Paint linePaintWithAlpha = new Paint();
  // Paint used for the line sections across soft gaps.
  public final Paint softGapLinePaint = new Paint();
  public final Paint selectionPaint = new Paint();
  public final Paint selectionPaintWithAlpha = new Paint();

  // Joints between curve segments.
  public final Paint segmentJointPaint = new Paint();
  public final Paint segmentJointPaintWithAlpha = new Paint();
  public final Paint segmentJointStrokePaint = new Paint();
  public final Paint segmentJointStrokePaintWithAlpha = new Paint();

  // Renderer used to build the path of the curve.
  public CurveRenderer curveRenderer = RendererUtil.getCurveRenderer(SmoothingType.SPLINES);

  // Map from each point index(nth point) to the Marker drawn at that point.
  public SparseArray valueMarkers = new SparseArray<>();
  public float markerRadiusToLineThickness = 1.5f;

  /**
   * NaN until assigned. Every comparison with NaN is false, so test it with Float.isNaN.
   */
  public float segmentJointRadius = Float.NaN;

  /**
   * Shifts x by the gap between the left edges, then scales by the width ratio. For example, x 10,
   * equal left edges, value width 200 and canvas width 100 give 20. A zero-width canvasArea gives
   * infinity or NaN.
   */
  public static float getX(AnimatedPoint value, RectF valueArea, RectF canvasArea) {
    // Offset by the difference between the left edges of the two areas.
    float x = value.x.get() + (valueArea.left - canvasArea.left);
    // Scale by width.
    return x * (valueArea.width() / canvasArea.width());
  }

  /**
   * Same as getX, using the top edges and heights.
   */
  public static float getY(AnimatedPoint value, RectF valueArea, RectF canvasArea) {
    // Offset by the difference between the top edges of the two areas.
    float y = value.y.get() + (valueArea.top - canvasArea.top);
    // Scale by height.
    return y * (valueArea.height() / canvasArea.height());
  }

  /**
   * Ensures that this AnimatedCurve has (numPoints) AnimatedPoints.
   */
  public final void ensurePoints(int numPoints) {
    // New points start at (0, 0) and are appended at the end.
    while (numPoints > points.size()) {
      points.add(new AnimatedPoint(0.0f, 0.0f));
    }
    // Throw out the oldest points so we have only the newest ones.
    while (numPoints < points.size()) {
      // Removing index 0 shifts every later element, so each removal costs time proportional to
      // the list size.
      points.remove(0);
    }
  }

  /** Remove any extraneous AnimatedPoints */
  public final void removeAdditionalPoints(int numPoints) {
    // Unlike ensurePoints, this drops points from the end and never adds any.
    while (points.size() > numPoints) {
      points.remove(points.size() - 1);
    }
  }
}
