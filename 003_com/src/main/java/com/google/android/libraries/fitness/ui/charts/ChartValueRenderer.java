/*
 * Builds a tree of draw commands for one chart value, shown either as a rounded rectangle or as a
 * curve through animated points, with an optional centered text label. The rectangle can be split
 * into stacked sections at stop positions. Geometry and opacity are held in animated values: set*
 * methods assign them through set, while animate* methods go through snapTo, and each shape change
 * ends by pushing this value's end values onto the child renderers. Updates to the listened values
 * call the OnInvalidatedListener, and draw() then reads the current values into a ListDrawCommand:
 * first the children, then the shape, the curve and the label. Whether the rectangle or the curve
 * shows is chosen by roundRectAlpha and curveAlpha, each of which is multiplied by the shared
 * alpha.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.libraries.fitness.ui.charts.draw.AnimatedPoint;
import com.google.android.libraries.fitness.ui.charts.draw.AnimatedValueFactory;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda15;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda2;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda4;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda5;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda7;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.TextDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ValueMarker;
import com.google.android.libraries.fitness.ui.charts.util.CurveRenderer$Curve;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.android.libraries.mechanics.AnimatedValue;
import com.google.android.libraries.mechanics.AnimatedValue$OnValueUpdatedListener;
import com.google.common.base.Preconditions;
import com.google.common.collect.RegularImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Draws a single value. The value can contain sub-values if it represents stacked data.
 */
public final class ChartValueRenderer {
  /**
   * Child renderers. Each is drawn before this value's own shape, and animateChildrenToParent
   * pushes this value's end geometry and opacity onto it.
   */
  public final List children;
  /**
   * Schedules the delayed task that animateChildrenToParent queues for each child.
   */
  private final Timer timer;
  public final AnimatedValue left;
  public final AnimatedValue top;
  public final AnimatedValue right;
  public final AnimatedValue bottom;
  public final AnimatedValue roundRectAlpha;
  public final AnimatedValue curveAlpha;
  public final AnimatedValue alpha;
  public final AnimatedValue labelAlpha;
  public final AnimatedRoundedRect animatedRoundedRect;
  public final AnimatedCurve animatedCurve;
  private final Paint labelPaint;
  /**
   * Rebuilt from labelPaint on each draw, with labelAlpha applied.
   */
  private final Paint labelPaintWithAlpha;
  /**
   * Reused on each draw to hold the current left, top, right and bottom. When there are no stops
   * it is also stored as the only section.
   */
  private final RectF area;
  /**
   * One rectangle per stacked section. setStops keeps it at stops.length + 1 entries, and draw()
   * checks that before filling them.
   */
  private RectF[] sections;
  /**
   * Y positions that split the area into sections, in the same coordinates as top and bottom. An
   * empty array means one unsplit section.
   */
  private float[] stops;
  /**
   * Gap between adjacent sections; half of it is taken from each side of every stop.
   */
  public float stackSeparation;
  /**
   * Drawn centered on the end-value area when it is not empty.
   */
  public String label;
  public OnInvalidatedListener onInvalidatedListener;

  /**
   * Each animated value gets its factory preset (DEFAULT for geometry, NO_BOUNCE for every
   * opacity) before the listener is attached, since setOnInvalidatedListener registers on those
   * values. Stops start empty and sections start with one slot, which keeps the length rule that
   * draw() checks.
   */
  public ChartValueRenderer(Timer timer, OnInvalidatedListener onInvalidatedListener) {
    left = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.DEFAULT);
    top = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.DEFAULT);
    right = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.DEFAULT);
    bottom = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.DEFAULT);
    roundRectAlpha = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE);
    curveAlpha = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE);
    alpha = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE);
    labelAlpha = AnimatedValueFactory.createAnimatedValue(AnimatedValueFactory.NO_BOUNCE);
    animatedRoundedRect = new AnimatedRoundedRect();
    animatedCurve = new AnimatedCurve();
    labelPaint = new Paint();
    labelPaintWithAlpha = new Paint();
    area = new RectF();
    children = new ArrayList();
    stops = new float[0];
    sections = new RectF[1];
    stackSeparation = 0.0f;
    this.timer = timer;
    setOnInvalidatedListener(onInvalidatedListener);
  }

  /**
   * Makes each child match this value. The child's box, opacities, corner radius, shape alpha and
   * drawable alpha go to this value's end values, and its curve gets as many points as this one,
   * each sent to the matching parent point's end position. The child then repeats this for its own
   * children, and the timer is given a task built with that child to run 300 ms later.
   */
  public final void animateChildrenToParent() {
    for (ChartValueRenderer childRenderer : (List<ChartValueRenderer>) children) {
      // The left edge also starts with the parent's current velocity, so the child keeps the
      // parent's motion.
      childRenderer.left.withInitialVelocity$ar$class_merging(left.getVelocity())
          .snapTo(left.getEndValue());
      childRenderer.left.snapTo(left.getEndValue());
      childRenderer.top.snapTo(top.getEndValue());
      childRenderer.right.snapTo(right.getEndValue());
      childRenderer.bottom.snapTo(bottom.getEndValue());
      childRenderer.roundRectAlpha.snapTo(roundRectAlpha.getEndValue());
      childRenderer.curveAlpha.snapTo(curveAlpha.getEndValue());
      childRenderer.alpha.snapTo(alpha.getEndValue());
      childRenderer.labelAlpha.snapTo(labelAlpha.getEndValue());
      AnimatedRoundedRect childRect = childRenderer.animatedRoundedRect;
      AnimatedRoundedRect parentRect = animatedRoundedRect;
      childRect.cornerRadius.snapTo(parentRect.cornerRadius.getEndValue());
      childRect.shapeAlpha.snapTo(parentRect.shapeAlpha.getEndValue());
      childRect.drawableAlpha.snapTo(parentRect.drawableAlpha.getEndValue());
      AnimatedCurve childCurve = childRenderer.animatedCurve;
      List<AnimatedPoint> points = animatedCurve.points;
      childCurve.ensurePoints(points.size());
      for (int i = 0; i < points.size(); i++) {
        AnimatedPoint parentPoint = points.get(i);
        List<AnimatedPoint> childPoints = childCurve.points;
        // Points the child lacks are created directly at the parent's end position; existing ones
        // are sent there with animateTo.
        if (i >= childPoints.size()) {
          childPoints.add(new AnimatedPoint(parentPoint.x.getEndValue(), parentPoint.y.getEndValue()));
        } else {
          AnimatedPoint childPoint = childPoints.get(i);
          childPoint.animateTo(parentPoint.x.getEndValue(), parentPoint.y.getEndValue());
        }
      }
      // Trims child points beyond the parent's count: a child with 5 points under a parent with 3
      // ends up with 3.
      childCurve.removeAdditionalPoints(points.size());
      childRenderer.animateChildrenToParent();
      timer.runDelayed$ar$class_merging(300L, new ChartValueRenderer$$ExternalSyntheticLambda0(childRenderer));
    }
  }

  /**
   * Collapses toward the center of the end box. For left 10, right 30, top 0 and bottom 40, the
   * target is a circle of radius 0 at (20, 20), so the area shrinks to a single point.
   */
  public final void animateRadiusToZero() {
    float endRight = right.getEndValue();
    float endLeft = left.getEndValue();
    float endX = (endRight + endLeft) / 2.0f;
    float endBottom = bottom.getEndValue();
    float endTop = top.getEndValue();
    float endY = (endBottom + endTop) / 2.0f;
    animateToCircle(endX, endY, 0.0f);
  }

  public final void animateToAlpha(float alpha) {
    this.alpha.snapTo(alpha);
  }

  public final void animateToArea(float left, float top, float right, float bottom) {
    this.left.snapTo(left);
    this.top.snapTo(top);
    this.right.snapTo(right);
    this.bottom.snapTo(bottom);
  }

  /**
   * Forms the circle as a square box of side 2 × radius around the center, with a corner radius
   * equal to the radius. For center (50, 50) and radius 10, the box is 40, 40, 60, 60. Stops are
   * cleared so the circle is one section, and the children follow the new end values.
   */
  public final void animateToCircle(float centerX, float centerY, float radius) {
    animateToArea(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    setStops(new float[0]);
    animatedRoundedRect.animateCornerRadiusTo(radius);
    animateToRoundRect();
    animateChildrenToParent();
  }

  /**
   * Shows the rectangle and hides the curve; draw() multiplies both alphas by alpha.
   */
  public final void animateToRoundRect() {
    roundRectAlpha.snapTo(1.0f);
    curveAlpha.snapTo(0.0f);
  }

  public final void setLabelAlpha$ar$ds() {
    labelAlpha.set(1.0f);
  }

  public final void setLabelPaint(Paint paint) {
    // Paint.set copies the fields, so later changes to the caller's paint do not reach the label.
    labelPaint.set(paint);
  }

  /**
   * Rebuilds the whole command list from the current animated values on every call. The reused
   * area, sections and paint objects are overwritten here, so no result carries over between
   * calls.
   */
  public final DrawCommand draw() {
    List drawCommands = new ArrayList();
    for (ChartValueRenderer childRenderer : (List<ChartValueRenderer>) children) {
      drawCommands.add(childRenderer.draw());
    }
    area.set(left.get(), top.get(), right.get(), bottom.get());
    float[] stops = this.stops;
    float stackSeparation = this.stackSeparation;
    RectF[] sections = this.sections;
    // Enforces the length rule that setStops keeps; a sections array out of step with stops makes
    // drawing fail with an IllegalStateException.
    Preconditions.checkState(sections.length == stops.length + 1);
    if (stops.length == 0) {
      sections[0] = area;
    } else {
      // Each section runs from the previous stop to the next, shrunk by half the separation at
      // each stop and clamped into the area. For area top 0, bottom 100, stops {40} and separation
      // 4, section 0 spans 0 to 38 and section 1 spans 42 to 100. A stop outside the area yields a
      // zero-height section, which is skipped below.
      for (int i = 0; i < sections.length; i++) {
        float sectionTop = i == 0 ? area.top : stops[i - 1] + stackSeparation / 2.0f;
        float sectionBottom = i == stops.length ? area.bottom : stops[i] - stackSeparation / 2.0f;
        float constrainedTop =
            Math.max(Math.min(area.bottom, sectionTop), area.top);
        float constrainedBottom =
            Math.max(Math.min(area.bottom, sectionBottom), area.top);
        sections[i].set(area.left, constrainedTop, area.right, constrainedBottom);
      }
    }
    AnimatedRoundedRect animatedRoundedRect = this.animatedRoundedRect;
    RectF[] sections2 = this.sections;
    // Opacity shared by all parts of the rectangle. It is 0 while the curve is shown, since
    // setCurve sets roundRectAlpha to 0.
    float parentAlpha = alpha.get() * roundRectAlpha.get();
    DrawCommand sectionCommand;
    // With several sections, the section fills are listed between CANVAS_SAVE and CANVAS_RESTORE,
    // together with a command built from one rounded path around the whole stack. The corner
    // radius is therefore applied to that outer path, not to each section.
    if (sections2.length != 1) {
      List sectionCommands = new ArrayList();
      sectionCommands.add(DrawCommands.CANVAS_SAVE);
      float left = sections2[0].left;
      float top = sections2[0].top;
      float right = sections2[0].right;
      // The outer path spans from the first section's top to the last section's bottom.
      float bottom = sections2[sections2.length - 1].bottom;
      AnimatedValue cornerRadius = animatedRoundedRect.cornerRadius;
      float f = parentAlpha;
      float cornerRadiusValue = cornerRadius.get();
      float cornerRadiusValue2 = cornerRadius.get();
      Path path = new Path();
      path.addRoundRect(left, top, right, bottom, cornerRadiusValue, cornerRadiusValue2,
          Path.Direction.CW);
      sectionCommands.add(new DrawCommands$$ExternalSyntheticLambda2(path));
      RectF firstSection = null;
      RectF lastSection = null;
      for (int i2 = 0; i2 < sections2.length; i2++) {
        RectF section = sections2[i2];
        // Sections flattened to zero height or width by clamping are skipped, so firstSection and
        // lastSection end up as the first and last non-empty ones.
        if (section.bottom - section.top > 0.0f && section.right - section.left > 0.0f) {
          if (firstSection == null) {
            firstSection = section;
          }
          // Paints are chosen from the last section upward, with the index capped at
          // shapePaintCount - 1. With 3 sections and 2 paints, section 2 gets paint 0, and
          // sections 1 and 0 both get paint 1.
          int shapeColorIndex = Math.min(animatedRoundedRect.shapePaintCount - 1,
              (sections2.length - i2) - 1);
          float alpha = animatedRoundedRect.shapeAlpha.get() * f;
          Paint[] paintArr = animatedRoundedRect.shapePaintsWithAlpha;
          // The alpha-scaled paint is reset from the base paint first, so the scaling does not
          // compound across draws. A base alpha of 200 with a combined alpha of 0.5 gives 100.
          paintArr[shapeColorIndex].set(animatedRoundedRect.shapePaints[shapeColorIndex]);
          paintArr[shapeColorIndex].setAlpha(
              (int) (alpha * paintArr[shapeColorIndex].getAlpha()));
          Paint currentPaint = paintArr[shapeColorIndex];
          sectionCommands.add(
              new DrawCommands$$ExternalSyntheticLambda4(section, currentPaint));
          lastSection = section;
        }
      }
      sectionCommands.add(DrawCommands.CANVAS_RESTORE);
      AnimatedValue drawableAlpha = animatedRoundedRect.drawableAlpha;
      // Drawables are added only while their alpha is non-zero.
      if (drawableAlpha.get() != 0.0f) {
        boolean appliedStacked = false;
        if (animatedRoundedRect.topDrawable != null && animatedRoundedRect.bottomDrawable != null
            && firstSection != null && lastSection != null) {
          // When the stack is less than twice as tall as it is wide, one center drawable over the
          // whole stack replaces the top and bottom drawables. With width 20, a height of 30 gives
          // the center drawable and a height of 50 gives top and bottom.
          float totalHeight = lastSection.bottom - firstSection.top;
          float height = firstSection.width();
          if (totalHeight < height + height) {
            RectF centerArea = new RectF(
                firstSection.left,
                firstSection.top,
                firstSection.right,
                lastSection.bottom);
            float alpha2 = parentAlpha * drawableAlpha.get();
            sectionCommands.add(animatedRoundedRect.drawCenterDrawable(centerArea, alpha2));
            appliedStacked = true;
          }
        }
        // Without both drawables, or with a tall stack, the top drawable goes on the first
        // non-empty section and the bottom drawable on the last.
        if (!appliedStacked) {
          if (firstSection != null) {
            float alpha3 = parentAlpha * drawableAlpha.get();
            sectionCommands.add(animatedRoundedRect.drawTopDrawable(firstSection, alpha3));
          }
          if (lastSection != null) {
            float alpha4 = parentAlpha * drawableAlpha.get();
            sectionCommands.add(animatedRoundedRect.drawBottomDrawable(lastSection, alpha4));
          }
        }
      }
      sectionCommand = new ListDrawCommand(sectionCommands);
    } else {
      // With one section, a rounded rect of the full area is drawn with paint 0 only, and only
      // when it has size.
      RectF rect2 = sections2[0];
      List sectionCommands2 = new ArrayList();
      if (rect2.bottom - rect2.top > 0.0f && rect2.right - rect2.left > 0.0f) {
        float alpha5 = animatedRoundedRect.shapeAlpha.get() * parentAlpha;
        Paint[] paintArr2 = animatedRoundedRect.shapePaintsWithAlpha;
        paintArr2[0].set(animatedRoundedRect.shapePaints[0]);
        paintArr2[0].setAlpha((int) (alpha5 * paintArr2[0].getAlpha()));
        float cornerRadiusValue3 = animatedRoundedRect.cornerRadius.get();
        float cornerRadiusValue4 = animatedRoundedRect.cornerRadius.get();
        // The command gets its own copy of the paint, so later writes to the reused
        // shapePaintsWithAlpha entry do not reach it.
        Paint shapePaint = new Paint(paintArr2[0]);
        sectionCommands2.add(
            new DrawCommands$$ExternalSyntheticLambda5(
                rect2, cornerRadiusValue3, cornerRadiusValue4, shapePaint));
      }
      AnimatedValue drawableAlpha2 = animatedRoundedRect.drawableAlpha;
      if (drawableAlpha2.get() != 0.0f) {
        // Applies the same height-versus-twice-the-width rule as the stacked case, here to the
        // single rectangle.
        if (animatedRoundedRect.topDrawable != null && animatedRoundedRect.bottomDrawable != null) {
          float height2 = rect2.height();
          float width = rect2.width();
          if (height2 < width + width) {
            float alpha6 = parentAlpha * drawableAlpha2.get();
            sectionCommands2.add(animatedRoundedRect.drawCenterDrawable(rect2, alpha6));
          } else {
            float alpha7 = parentAlpha * drawableAlpha2.get();
            sectionCommands2.add(animatedRoundedRect.drawTopDrawable(rect2, alpha7));
            float alpha8 = parentAlpha * drawableAlpha2.get();
            sectionCommands2.add(animatedRoundedRect.drawBottomDrawable(rect2, alpha8));
          }
        } else {
          // Without both drawables set, both top and bottom drawables are requested for the
          // rectangle.
          float alpha9 = parentAlpha * drawableAlpha2.get();
          sectionCommands2.add(animatedRoundedRect.drawTopDrawable(rect2, alpha9));
          float alpha10 = parentAlpha * drawableAlpha2.get();
          sectionCommands2.add(animatedRoundedRect.drawBottomDrawable(rect2, alpha10));
        }
      }
      sectionCommand = new ListDrawCommand(sectionCommands2);
    }
    drawCommands.add(sectionCommand);
    AnimatedCurve animatedCurve = this.animatedCurve;
    // Curve opacity. It is 0 after setBar or setCircle, since both set curveAlpha to 0.
    float alpha11 = alpha.get() * curveAlpha.get();
    DrawCommand curveCommand;
    List<AnimatedPoint> points = animatedCurve.points;
    // A curve without points yields a command that does nothing.
    if (points.isEmpty()) {
      curveCommand = DrawCommands.DO_NOTHING;
    } else {
      Paint selectionPaint = animatedCurve.selectionPaintWithAlpha;
      selectionPaint.set(animatedCurve.selectionPaint);
      selectionPaint.setAlpha((int) (selectionPaint.getAlpha() * alpha11));
      Paint linePaint = animatedCurve.linePaintWithAlpha;
      AnimatedCurve.setPaintWithAlpha(linePaint, animatedCurve.linePaint, alpha11);
      Paint curvePaint = animatedCurve.curveRenderer.getPaint(linePaint);
      float jointRadius;
      // A NaN joint radius makes joints match the line: the joint paint is a filled copy of the
      // line paint, the joint stroke is transparent with width 0, and the radius equals the line's
      // stroke width.
      if (Float.isNaN(animatedCurve.segmentJointRadius)) {
        Paint segmentJointPaint = animatedCurve.segmentJointPaint;
        segmentJointPaint.set(curvePaint);
        segmentJointPaint.setStyle(Paint.Style.FILL);
        segmentJointPaint.setStrokeWidth(0.0f);
        Paint segmentJointStrokePaint = animatedCurve.segmentJointStrokePaint;
        segmentJointStrokePaint.setStrokeWidth(0.0f);
        segmentJointStrokePaint.setColor(0);
        jointRadius = curvePaint.getStrokeWidth();
      } else {
        jointRadius = animatedCurve.segmentJointRadius;
      }
      Paint segmentJointPaintWithAlpha = animatedCurve.segmentJointPaintWithAlpha;
      AnimatedCurve.setPaintWithAlpha(segmentJointPaintWithAlpha, animatedCurve.segmentJointPaint, alpha11);
      Paint segmentJointStrokePaintWithAlpha = animatedCurve.segmentJointStrokePaintWithAlpha;
      AnimatedCurve.setPaintWithAlpha(segmentJointStrokePaintWithAlpha, animatedCurve.segmentJointStrokePaint, alpha11);
      // The radius of selected-point markers scales with line thickness: a ratio of 2 with stroke
      // width 3 gives 6.
      float oneValueMarkerRadius = animatedCurve.markerRadiusToLineThickness * curvePaint.getStrokeWidth();
      List draws = new ArrayList();
      List markersDraws = new ArrayList();
      RectF outline = animatedCurve.lineArea;
      // Starts inverted so the first point sets every edge. The loop then finds the bounding box
      // of the current point positions, which getX and getY use together with area.
      outline.set(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
      for (AnimatedPoint point : points) {
        float x = point.x.get();
        float y = point.y.get();
        if (x < outline.left) {
          outline.left = x;
        }
        if (x > outline.right) {
          outline.right = x;
        }
        if (y < outline.top) {
          outline.top = y;
        }
        if (y > outline.bottom) {
          outline.bottom = y;
        }
      }
      RendererUtil.expandAreaIfEmpty(outline);
      // Walks the points once and splits them into segments, each ending at SEGMENT_END,
      // SOFT_SEGMENT_END or the last point. continuousPointCount counts the points in the open
      // segment.
      int continuousPointCount = 0;
      CurveRenderer$Curve currentCurve = animatedCurve.curveRenderer.newCurve(new Path(), false);
      int i3 = 0;
      while (i3 < points.size()) {
        SparseArray valueMarkers = animatedCurve.valueMarkers;
        // Points with no entry in valueMarkers get an empty set, so they carry no markers.
        Set markers = (Set) valueMarkers.get(i3, RegularImmutableSet.EMPTY);
        // A soft end on the last point has no next point to bridge to.
        boolean bridgeToNext = markers.contains(ValueMarker.SOFT_SEGMENT_END) && i3 != points.size() - 1;
        AnimatedPoint point2 = points.get(i3);
        float x2 = AnimatedCurve.getX(point2, area, outline);
        float y2 = AnimatedCurve.getY(point2, area, outline);
        currentCurve.add$ar$ds$350e2db6_0(x2, y2);
        // Before a soft end, the next point is added as a control point, so the segment's last
        // stretch bends toward where the line continues.
        if (bridgeToNext) {
          AnimatedPoint nextPoint = points.get(i3 + 1);
          currentCurve.addControlPoint$ar$ds(
              AnimatedCurve.getX(nextPoint, area, outline),
              AnimatedCurve.getY(nextPoint, area, outline));
        }
        continuousPointCount++;
        if (markers.contains(ValueMarker.SEGMENT_END)
            || markers.contains(ValueMarker.SOFT_SEGMENT_END)
            || i3 == points.size() - 1) {
          Path segmentPath = currentCurve.finish();
          // A segment with one point, or with an empty path, is drawn as a dot of one tenth of the
          // stroke width at the segment's first point, index i3 - continuousPointCount + 1.
          if (continuousPointCount > 1 && !segmentPath.isEmpty()) {
            draws.add(new DrawCommands$$ExternalSyntheticLambda7(segmentPath, curvePaint));
          } else {
            AnimatedPoint singlePoint = points.get(i3 - continuousPointCount + 1);
            float dotX = AnimatedCurve.getX(singlePoint, area, outline);
            float dotY = AnimatedCurve.getY(singlePoint, area, outline);
            float dotRadius = curvePaint.getStrokeWidth() * 0.1f;
            draws.add(new DrawCommands$$ExternalSyntheticLambda15(dotX, dotY, dotRadius, curvePaint));
          }
          currentCurve = animatedCurve.curveRenderer.newCurve(new Path(), false);
          // The gap curve bridges a soft end with its own paint. For a soft end at index 4, point
          // 3 becomes a control point, points 4 and 5 curve points, and point 6 a control point,
          // with indexes outside the list left out; it is drawn with softGapLinePaint.
          if (bridgeToNext) {
            CurveRenderer$Curve gapCurve = animatedCurve.curveRenderer.newCurve(new Path(), false);
            for (int gapIndex = i3 - 1; gapIndex <= i3 + 2; gapIndex++) {
              if (gapIndex >= 0 && gapIndex < points.size()) {
                AnimatedPoint gapPoint = points.get(gapIndex);
                float gapX = AnimatedCurve.getX(gapPoint, area, outline);
                float gapY = AnimatedCurve.getY(gapPoint, area, outline);
                if (gapIndex == i3 - 1 || gapIndex == i3 + 2) {
                  gapCurve.addControlPoint$ar$ds(gapX, gapY);
                } else {
                  gapCurve.add$ar$ds$350e2db6_0(gapX, gapY);
                }
              }
            }
            gapCurve.finish();
            Path gapPath = gapCurve.finish();
            Paint softGapLinePaint = animatedCurve.softGapLinePaint;
            draws.add(new DrawCommands$$ExternalSyntheticLambda7(gapPath, softGapLinePaint));
            // The next segment starts with the current point as a control point, so its start
            // continues smoothly from here.
            currentCurve.addControlPoint$ar$ds(x2, y2);
          }
          continuousPointCount = 0;
        }
        // SELECTED takes precedence over SEGMENT_JOINT. A selected point gets a circle in the
        // selection paint followed by one in the line paint; a joint gets a fill followed by a
        // stroke.
        if (markers.contains(ValueMarker.SELECTED)) {
          markersDraws.add(new DrawCommands$$ExternalSyntheticLambda15(x2, y2, oneValueMarkerRadius, selectionPaint));
          markersDraws.add(new DrawCommands$$ExternalSyntheticLambda15(x2, y2, oneValueMarkerRadius, curvePaint));
        } else if (markers.contains(ValueMarker.SEGMENT_JOINT)) {
          markersDraws.add(new DrawCommands$$ExternalSyntheticLambda15(x2, y2, jointRadius, segmentJointPaintWithAlpha));
          markersDraws.add(new DrawCommands$$ExternalSyntheticLambda15(x2, y2, jointRadius, segmentJointStrokePaintWithAlpha));
        }
        i3++;
      }
      // Markers are appended after every line and dot, so they come later in the list than all of
      // them.
      draws.addAll(markersDraws);
      curveCommand = new ListDrawCommand(draws);
    }
    drawCommands.add(curveCommand);
    if (!TextUtils.isEmpty(label)) {
      // The label is placed from the end values, not the current animated values, so it sits at
      // the final position while the shape moves. A separate rect is used so the shape keeps its area.
      RectF labelArea = new RectF(
          left.getEndValue(), top.getEndValue(), right.getEndValue(), bottom.getEndValue());
      Paint paint = labelPaintWithAlpha;
      float alpha12 = labelAlpha.get();
      // Reset from labelPaint on each draw, so the labelAlpha scaling does not build up.
      paint.set(labelPaint);
      paint.setAlpha((int) (alpha12 * paint.getAlpha()));
      String str = label;
      float centerX = labelArea.centerX();
      // Moving the baseline by half the text height minus the descent centers the text vertically.
      // An ascent of -20 and a descent of 5 give an offset of 12.5, putting the baseline 7.5 below
      // the center.
      float textBaselineOffset = (paint.descent() - paint.ascent()) / 2.0f;
      float centerY = labelArea.centerY() + (textBaselineOffset - paint.descent());
      drawCommands.add(new TextDrawCommand(str, centerX, centerY, paint));
    }
    return new ListDrawCommand(drawCommands);
  }

  /**
   * A merged value draws its adopted children under its own shape; when one of them changes, the
   * merged value is drawn again.
   */
  public final void computeAndRefresh() {
    // Only notifies the listener, and does nothing when none is set.
    if (onInvalidatedListener != null) {
      onInvalidatedListener.onInvalidated();
    }
  }

  /** Drops the children adopted in a merge once it has run: the value then draws its own shape only. */
  public final void clearInterruptions() {
    // Notifying after the clear lets the next draw run without the children.
    children.clear();
    computeAndRefresh();
  }

  public final void animateDrawableAlphaTo(float alpha) {
    animatedRoundedRect.drawableAlpha.snapTo(alpha);
  }

  public final void setAlpha(float alpha) {
    this.alpha.set(alpha);
  }

  /**
   * Assigns the bar geometry directly through set rather than animating it, then shows the
   * rectangle and pushes the new end values to the children. The stops follow the rules of
   * setStops.
   */
  public final void setBar(
      float left, float top, float right, float bottom, float cornerRadius, float[] stops) {
    setArea(left, top, right, bottom);
    setStops(stops);
    animatedRoundedRect.setCornerRadius(cornerRadius);
    setShowRoundRect();
    animateChildrenToParent();
  }

  public final void setBottomDrawable(Drawable drawable) {
    animatedRoundedRect.bottomDrawable = drawable;
  }

  private final void setArea(float left, float top, float right, float bottom) {
    this.left.set(left);
    this.top.set(top);
    this.right.set(right);
    this.bottom.set(bottom);
  }

  private final void setShowRoundRect() {
    roundRectAlpha.set(1.0f);
    curveAlpha.set(0.0f);
  }

  /**
   * Keeps the caller's array itself, not a copy, and allocates stops.length + 1 fresh sections. An
   * empty array gives one section covering the whole area.
   */
  public final void setStops(float[] stops) {
    this.stops = stops;
    sections = new RectF[stops.length + 1];
    for (int i = 0; i < sections.length; i++) {
      sections[i] = new RectF();
    }
  }

  public final void setTopDrawable(Drawable topDrawable) {
    animatedRoundedRect.topDrawable = topDrawable;
  }

  /**
   * Builds the same circle box as animateToCircle, but through set rather than snapTo.
   */
  public final void setCircle(float centerX, float centerY, float radius) {
    setArea(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    setStops(new float[0]);
    animatedRoundedRect.setCornerRadius(radius);
    setShowRoundRect();
    animateChildrenToParent();
  }

  /**
   * Each value's listeners are removed before the new one is added, so calling this again replaces
   * them instead of stacking them. Every update calls the given listener. Only the curve points
   * present at the time of this call are registered.
   */
  public final void setOnInvalidatedListener(OnInvalidatedListener onInvalidatedListener) {
    this.onInvalidatedListener = onInvalidatedListener;

    AnimatedValue$OnValueUpdatedListener renderOnValueUpdatedListener =
        () -> onInvalidatedListener.onInvalidated();
    left.removeAllListeners();
    left.addUpdateListener(renderOnValueUpdatedListener);
    top.removeAllListeners();
    top.addUpdateListener(renderOnValueUpdatedListener);
    right.removeAllListeners();
    right.addUpdateListener(renderOnValueUpdatedListener);
    bottom.removeAllListeners();
    bottom.addUpdateListener(renderOnValueUpdatedListener);

    AnimatedValue$OnValueUpdatedListener renderOnValueUpdatedListener2 =
        () -> onInvalidatedListener.onInvalidated();
    AnimatedRoundedRect animatedRoundedRect = this.animatedRoundedRect;
    animatedRoundedRect.cornerRadius.removeAllListeners();
    animatedRoundedRect.cornerRadius.addUpdateListener(renderOnValueUpdatedListener2);
    animatedRoundedRect.shapeAlpha.removeAllListeners();
    animatedRoundedRect.shapeAlpha.addUpdateListener(renderOnValueUpdatedListener2);
    animatedRoundedRect.drawableAlpha.removeAllListeners();
    animatedRoundedRect.drawableAlpha.addUpdateListener(renderOnValueUpdatedListener2);

    AnimatedValue$OnValueUpdatedListener renderOnValueUpdatedListener3 =
        () -> onInvalidatedListener.onInvalidated();
    AnimatedCurve animatedCurve = this.animatedCurve;
    for (AnimatedPoint point : animatedCurve.points) {
      point.x.removeAllListeners();
      point.x.addUpdateListener(renderOnValueUpdatedListener3);
      point.y.removeAllListeners();
      point.y.addUpdateListener(renderOnValueUpdatedListener3);
    }

    alpha.removeAllListeners();
    alpha.addUpdateListener(renderOnValueUpdatedListener);
    labelAlpha.removeAllListeners();
    labelAlpha.addUpdateListener(renderOnValueUpdatedListener);
  }

  public final void setShapePaint(Paint paint) {
    setShapePaints(new Paint[] {paint});
  }

  /**
   * The first paint's alpha also sets shapeAlpha: 128 gives about 0.5. At least one paint is
   * required, or an IllegalArgumentException is thrown.
   */
  public final void setShapePaints(Paint[] colors) {
    Preconditions.checkArgument(colors.length > 0);
    float alpha = colors[0].getAlpha() / 255.0f;
    animatedRoundedRect.shapeAlpha.set(alpha);
    this.animatedRoundedRect.setShapePaintsInternal(colors);
  }

  /**
   * Same as setShapePaints, except that shapeAlpha goes through snapTo.
   */
  public final void setShapePaintsAndAnimateAlpha(Paint[] colors) {
    Preconditions.checkArgument(colors.length > 0);
    float alpha = colors[0].getAlpha() / 255.0f;
    animatedRoundedRect.shapeAlpha.snapTo(alpha);
    this.animatedRoundedRect.setShapePaintsInternal(colors);
  }

  /**
   * Takes flattened x, y pairs, so {0, 10, 5, 20} is two points. The point list is grown or
   * trimmed to match, the area becomes the points' bounding box (0, 10, 5, 20), and the curve is
   * shown instead of the rectangle.
   */
  public final void setCurve(float[] points) {
    int numPoints = points.length >> 1;
    AnimatedCurve animatedCurve = this.animatedCurve;
    animatedCurve.ensurePoints(numPoints);
    for (int i = 0; i < points.length; i += 2) {
      AnimatedPoint animatedPoint = animatedCurve.points.get(i / 2);
      animatedPoint.set(points[i], points[i + 1]);
    }
    animatedCurve.removeAdditionalPoints(points.length >> 1);
    RectF area = getAreaFromCoords(points);
    setArea(area.left, area.top, area.right, area.bottom);
    roundRectAlpha.set(0.0f);
    curveAlpha.set(1.0f);
    animateChildrenToParent();
  }

  /**
   * Starts value at target's current value, then sends it toward target's end value with target's
   * velocity, so it follows target's motion.
   */
  static void setAndAnimateTo(AnimatedValue value, AnimatedValue target) {
    value.set(target.get());
    value.withInitialVelocity$ar$class_merging(target.getVelocity()).snapTo(target.getEndValue());
  }

  /**
   * Returns the bounding box of flattened x, y pairs: {3, 8, 1, 9} gives left 1, top 8, right 3,
   * bottom 9. The box starts inverted so the first pair sets all edges, and an empty array leaves
   * it inverted when it reaches RendererUtil.expandAreaIfEmpty.
   */
  public static RectF getAreaFromCoords(float[] coords) {

    RectF rectF = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);

    for (int i = 0; i < coords.length; i += 2) {
      float x = coords[i];
      float y = coords[i + 1];
      if (x < rectF.left) {
        rectF.left = x;
      }
      if (x > rectF.right) {
        rectF.right = x;
      }
      if (y < rectF.top) {
        rectF.top = y;
      }
      if (y > rectF.bottom) {
        rectF.bottom = y;
      }
    }
    RendererUtil.expandAreaIfEmpty(rectF);
    return rectF;
  }
}
