/*
 * Builds and animates the line for one chart layer from its time-series values. The constructor
 * copies the values, sorts the thresholds and prepares a single ChartValueRenderer with paints,
 * per-value markers and a curve renderer. show() maps each value to canvas coordinates through
 * ChartToCanvas and either snaps the curve there or hands start and end states to a
 * TransitionHelper builder. When thresholds exist, show() first paints them into bitmaps used as
 * shaders, so the line's color changes with the region it crosses. hide() fades the renderer's
 * alpha to zero and passes the hidden callback on.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.SparseArray;

import com.google.android.libraries.fitness.ui.charts.draw.AnimatedPoint;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.SmoothingType;
import com.google.android.libraries.fitness.ui.charts.proto.Threshold;
import com.google.android.libraries.fitness.ui.charts.proto.Threshold$Bounds;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.util.PaintUtil;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.protobuf.Internal$IntListAdapter;

import j$.util.Comparator$_CC;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Renders a Line. */
public final class LineChartLayerRenderer implements ChartLayerRenderer {
  private static final int NO_OP = 0;
  /**
   * Sorts thresholds by the higher of their two bounds, ascending. Thresholds drawn later
   * overwrite overlapping earlier ones in show(), so higher bands win where they overlap; for
   * example, bounds 0–50 and 40–80 have keys 50 and 80, so the 40–80 color covers the shared 40–50
   * strip.
   */
  private static final Ordering<Threshold> BOTTOM_TO_TOP_ORDERING =
      Ordering.from(
          Comparator$_CC.comparingDouble(
              (Threshold threshold) -> {
                Threshold$Bounds bounds =
                    threshold.bounds_ != null
                        ? threshold.bounds_
                        : Threshold$Bounds.DEFAULT_INSTANCE;
                return Math.max(bounds.bottomValue_, bounds.topValue_);
              }));

  private final ChartValueRenderer lineChartValueRenderer;
  private final ImmutableList<TimeSeries$Value> values;
  private final List<Threshold> thresholds;
  private final Timer timer;
  /**
   * Set through setTransitionInfo and passed to the transition builder on each animated show; it
   * may still be null if show runs first.
   */
  private TransitionInfo transitionInfo;
  private OnInvalidatedListener onInvalidatedListener;

  public LineChartLayerRenderer(
      ChartLayer layer,
      ChartStyleConfig chartStyleConfig,
      int lineColor,
      float pathIntervalLengthPx,
      Timer timer) {
    TimeSeries timeSeries =
        layer.timeSeries_ != null ? layer.timeSeries_ : TimeSeries.DEFAULT_INSTANCE;
    this.values = ImmutableList.copyOf(timeSeries.values_);
    this.thresholds = BOTTOM_TO_TOP_ORDERING.sortedCopy(layer.threshold_);
    this.timer = timer;

    ChartStyleConfig$LayerStyleConfig styleConfig = chartStyleConfig.forLayer(layer);

    Float customMarkerRadiusToLineThickness = chartStyleConfig.markerRadiusToLineThickness;
    // Reads the field each time it fires rather than capturing it, so a listener set later through
    // setOnInvalidateListener still receives invalidations; until one is set they are dropped.
    OnInvalidatedListener rendererInvalidatedListener =
        () -> {
          if (onInvalidatedListener != null) {
            onInvalidatedListener.onInvalidated();
          }
        };

    // Markers of each value, keyed by the index of the value.
    List<TimeSeries$Value> timeSeriesValues = timeSeries.values_;
    // Only values with at least one marker get an entry, keyed by their index in the series;
    // values without markers stay absent rather than mapping to an empty set.
    SparseArray valuesIndexToMarkersExtras = new SparseArray();
    for (int i = 0; i < timeSeriesValues.size(); i++) {
      TimeSeries$Value value = timeSeriesValues.get(i);
      List<?> markers =
          new Internal$IntListAdapter(value.markers_, TimeSeries$Value.markers_converter_);
      if (!markers.isEmpty()) {
        Set markerSet = (Set) valuesIndexToMarkersExtras.get(i);
        if (markerSet == null) {
          markerSet = new HashSet<>();
          valuesIndexToMarkersExtras.put(i, markerSet);
        }
        markerSet.addAll(markers);
      }
    }

    ChartValueRenderer renderer = new ChartValueRenderer(timer, rendererInvalidatedListener);
    renderer.setAlpha(1f);
    // Starts with one all-zero x,y pair per value, so the point count already matches the data
    // before show() supplies real coordinates.
    renderer.setCurve(new float[timeSeriesValues.size() * 2]);
    renderer.animatedCurve.valueMarkers = valuesIndexToMarkersExtras.clone();
    SmoothingType smoothingType = SmoothingType.forNumber(layer.smoothingType_);
    // A layer whose smoothing number is not recognized falls back to SPLINES.
    renderer.animatedCurve.curveRenderer =
        RendererUtil.getCurveRenderer(
            smoothingType != null ? smoothingType : SmoothingType.SPLINES);

    Paint linePaint = styleConfig.getPaint();
    AnimatedCurve animatedCurve = renderer.animatedCurve;
    animatedCurve.segmentJointRadius = styleConfig.segmentJointMarkerRadius;
    animatedCurve.segmentJointPaint.set(styleConfig.segmentJointMarkerFill);
    animatedCurve.segmentJointStrokePaint.set(styleConfig.segmentJointMarkerStroke);
    animatedCurve.linePaint.set(linePaint);

    // Soft gaps are drawn as a dashed, translucent copy of the line.
    Paint softGapLinePaint = PaintUtil.copyWithAlpha(linePaint, lineColor);
    softGapLinePaint.setPathEffect(
        new DashPathEffect(new float[] {pathIntervalLengthPx, pathIntervalLengthPx}, 0));
    animatedCurve.softGapLinePaint.set(softGapLinePaint);
    animatedCurve.selectionPaint.set(
        PaintUtil.createRoundPaint$ar$ds(
            Paint.Style.FILL, /* strokeWidth= */ 0, styleConfig.markerColor));
    // Uses 1.5 when the chart style config leaves the ratio unset.
    animatedCurve.markerRadiusToLineThickness =
        customMarkerRadiusToLineThickness != null ? customMarkerRadiusToLineThickness : 1.5f;
    lineChartValueRenderer = renderer;
  }

  @Override
  public void setOnInvalidateListener(OnInvalidatedListener listener) {
    this.onInvalidatedListener = listener;
  }

  @Override
  public float getRequiredHeight$ar$ds(List canvasWidthsPerGroup) {
    return 0;
  }

  @Override
  public float getRequiredWidth$ar$ds() {
    return 0;
  }

  @Override
  public ImmutableList<TimeSeries$Value> getValuesForMatching() {
    // Only the first value is offered for matching; an empty series offers none.
    return !values.isEmpty() ? ImmutableList.of(values.get(0)) : ImmutableList.of();
  }

  @Override
  public DrawCommand draw() {
    return lineChartValueRenderer.draw();
  }

  @Override
  public void setTransitionInfo(TransitionInfo transitionInfo) {
    this.transitionInfo = transitionInfo;
  }

  @Override
  public ImmutableList<ChartValueRenderer> getChartValueRenderers() {
    return ImmutableList.of(lineChartValueRenderer);
  }

  @Override
  public void show(RectF firstChart, ChartToCanvas chartToCanvas, boolean animate) {

    // With no values, nothing is drawn, and the curve and shaders keep whatever state they already
    // had.
    if (values.isEmpty()) {
      return;
    }

    if (!thresholds.isEmpty()) {
      ChartValueRenderer chartValueRenderer = lineChartValueRenderer;

      // The bitmaps start at the canvas origin and reach the chart's right and bottom edges. This
      // keeps bitmap pixels aligned with canvas coordinates, so a shader lookup at a point on the
      // line returns the color painted at that spot.
      int width = (int) chartToCanvas.maxCanvasX();
      int height = (int) chartToCanvas.minCanvasY();
      // A zero or negative size, for example before layout, skips threshold coloring entirely
      // instead of creating an empty bitmap.
      if (width > 0 && height > 0) {
        Bitmap lineThresholds = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas lineThresholdsCanvas = new Canvas(lineThresholds);

        Bitmap segmentJointThresholds = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas segmentJointThresholdsCanvas = new Canvas(segmentJointThresholds);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        RectF areaRect =
            new RectF(
                chartToCanvas.minCanvasX(),
                chartToCanvas.maxCanvasY(),
                chartToCanvas.maxCanvasX(),
                chartToCanvas.minCanvasY());

        // The whole chart area first gets the plain line color, and the joint bitmap gets the
        // joint color. Parts of the line outside every threshold therefore keep their normal look.
        paint.setColor(chartValueRenderer.animatedCurve.linePaint.getColor());
        lineThresholdsCanvas.drawRect(areaRect, paint);

        paint.setColor(chartValueRenderer.animatedCurve.segmentJointPaint.getColor());
        segmentJointThresholdsCanvas.drawRect(areaRect, paint);

        for (Threshold threshold : thresholds) {
          Threshold$Bounds bounds =
              threshold.bounds_ != null ? threshold.bounds_ : Threshold$Bounds.DEFAULT_INSTANCE;
          // Unset bounds extend to the edge of the chart area.
          RectF thresholdRectF =
              new RectF(
                  (bounds.bitField0_ & 1) != 0
                      ? chartToCanvas.toCanvasX(bounds.startTimestamp_)
                      : chartToCanvas.minCanvasX(),
                  (bounds.bitField0_ & 4) != 0
                      ? chartToCanvas.toCanvasY(bounds.topValue_)
                      : chartToCanvas.maxCanvasY(),
                  (bounds.bitField0_ & 2) != 0
                      ? chartToCanvas.toCanvasX(bounds.endTimestamp_)
                      : chartToCanvas.maxCanvasX(),
                  (bounds.bitField0_ & 8) != 0
                      ? chartToCanvas.toCanvasY(bounds.bottomValue_)
                      : chartToCanvas.minCanvasY());
          // Each threshold colors both the line and the segment joints with its data color.
          paint.setColor(threshold.dataColor_);
          lineThresholdsCanvas.drawRect(thresholdRectF, paint);
          segmentJointThresholdsCanvas.drawRect(thresholdRectF, paint);
        }

        // CLAMP repeats edge pixels, so line stroke or joints that stick out past the bitmap take
        // the nearest edge color instead of turning transparent.
        BitmapShader lineThresholdsBitmapShader =
            new BitmapShader(lineThresholds, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        BitmapShader segmentJointThresholdsBitmapShader =
            new BitmapShader(segmentJointThresholds, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        chartValueRenderer.animatedCurve.linePaint.setShader(lineThresholdsBitmapShader);
        // The soft-gap dashes share the line's shader, so dashed gaps follow the same threshold
        // colors as solid segments.
        chartValueRenderer.animatedCurve.softGapLinePaint.setShader(lineThresholdsBitmapShader);
        chartValueRenderer.animatedCurve.segmentJointPaint.setShader(
            segmentJointThresholdsBitmapShader);
      }
    }

    // Coordinates are stored as x,y pairs: value i goes to slots 2i and 2i+1, so three values fill
    // six floats.
    float[] lineThresholdsFloats = new float[values.size() * 2];
    for (int i = 0; i < values.size(); i++) {
      TimeSeries$Value value = values.get(i);
      lineThresholdsFloats[i * 2] = chartToCanvas.toCanvasX$ar$ds(value.timestamp_);
      lineThresholdsFloats[(i * 2) + 1] =
          chartToCanvas.toCanvasY(value.timestamp_, value.topValue_);
    }
    LineChartLayerRenderer$Curve nextCurve = new LineChartLayerRenderer$Curve(lineThresholdsFloats);

    // Without animation the curve snaps to its new points, and no transition, alpha or area change
    // is applied.
    if (!animate) {
      lineChartValueRenderer.setCurve(nextCurve.pointCoords);
      return;
    }

    ImmutableList<ChartValueRenderer> renderers = getChartValueRenderers();
    TransitionHelper$TransitionUtilBuilder builder =
        new TransitionHelper$TransitionUtilBuilder(timer, ImmutableList.of(nextCurve), renderers);
    builder.withTransitionInfo$ar$ds(transitionInfo);
    // The initial state collapses every point onto the first one. For example, [10,50, 20,40,
    // 30,30] becomes [10,50, 10,50, 10,50], so the line seems to unfold from its first point. The
    // copy keeps nextCurve's array untouched for the final state.
    builder.initalStateSetter =
        (chartValueRenderer, state) -> {
          int noOp = NO_OP;
          float[] toPointCoords = nextCurve.pointCoords;
          float[] pointCoords = Arrays.copyOf(toPointCoords, toPointCoords.length);

          // Set all of them to the first value.
          float[] firstPoints = {pointCoords[0], pointCoords[1]};
          for (int i = 2; i < pointCoords.length; i += 2) {
            pointCoords[i] = firstPoints[0];
            pointCoords[i + 1] = firstPoints[1];
          }
          chartValueRenderer.setCurve(pointCoords);
        };
    builder.withFinalState(
        (chartValueRenderer, state) -> {
          int noOp = NO_OP;
          AnimatedCurve curve = chartValueRenderer.animatedCurve;
          float[] toPointCoords = nextCurve.pointCoords;

          // Existing animated points are reused and moved, so an update morphs the current line
          // instead of redrawing it from scratch.
          List<AnimatedPoint> startingPoints = curve.points;
          AnimatedPoint lastPoint =
              startingPoints.isEmpty() ? null : Iterables.getLast(startingPoints);
          for (int i = 0; i < toPointCoords.length; i += 2) {
            int pointId = i / 2;
            // Extra points start at the old last point's current position. For example, with two
            // old points and four new values, points 2 and 3 start where point 1 currently is.
            // Only an empty curve starts them at their target.
            if (pointId >= startingPoints.size()) {
              // Added points grow out of the previous last point, if there was one.
              AnimatedPoint newPoint;
              if (lastPoint == null) {
                newPoint = new AnimatedPoint(toPointCoords[i], toPointCoords[i + 1]);
              } else {
                newPoint = new AnimatedPoint(lastPoint.x.get(), lastPoint.y.get());
              }
              startingPoints.add(newPoint);
            }
            startingPoints.get(pointId).animateTo(toPointCoords[i], toPointCoords[i + 1]);
          }

          // When the new series is shorter, points beyond its length are dropped, so the curve
          // keeps exactly one point per value.
          curve.removeAdditionalPoints(toPointCoords.length / 2);

          RectF areaRect = ChartValueRenderer.getAreaFromCoords(toPointCoords);
          chartValueRenderer.animateToArea(
              areaRect.left, areaRect.top, areaRect.right, areaRect.bottom);
          // The rounded-rect layer is hidden at once and the curve fully shown, with no fade,
          // before children are animated toward the parent.
          chartValueRenderer.roundRectAlpha.snapTo(0f);
          chartValueRenderer.curveAlpha.snapTo(1f);
          chartValueRenderer.animateChildrenToParent();
        });
  }

  /**
   * The fade sets the alpha target to zero; onHiddenListener is told later through the builder and
   * this renderer's invalidation listener, not during this call.
   */
  @Override
  public void hide(
      ImmutableList toRenderers, HideHelper$OnHiddenListener onHiddenListener) {
    // Fade the renderers out; the listener is told once they are no longer visible.
    HideHelper$HideBuilder.withOnHiddenListener$ar$objectUnboxing(
        onHiddenListener,
        toRenderers,
        chartValueRenderer -> chartValueRenderer.alpha.set(0f),
        onInvalidatedListener);
  }
}
