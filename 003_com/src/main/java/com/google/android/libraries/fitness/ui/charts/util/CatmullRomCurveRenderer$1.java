package com.google.android.libraries.fitness.ui.charts.util;

import android.graphics.Path;
import android.graphics.PointF;

/** Curve that approximates a Catmull–Rom spline through the added points with line segments. */
final class CatmullRomCurveRenderer$1 implements CurveRenderer$Curve {
    private int count;
    private final PointF[] controlPoints;
    private final PointF[] head;
    private int index;
    private final PointF firstLerp;
    private final PointF secondLerp;
    private final PointF thirdLerp;
    private final PointF firstBlend;
    private final PointF secondBlend;
    private final PointF outputPoint;
    private boolean lastPointIsControlPoint;
    private float lastX;
    public CatmullRomCurveRenderer$1(CatmullRomCurveRenderer renderer, boolean closed, Path path) {
      this.closed = closed;
      this.path = path;
      this.renderer = renderer;
      count = 0;
      // Ring of the last four points, reused for the whole curve. index is the slot for the next
      // point, and slot (index + 3) & 3 holds the previous one.
      controlPoints = new PointF[] {new PointF(), new PointF(), new PointF(), new PointF()};
      head = new PointF[3];
      index = 0;
      firstLerp = new PointF();
      secondLerp = new PointF();
      thirdLerp = new PointF();
      firstBlend = new PointF();
      secondBlend = new PointF();
      outputPoint = new PointF();
      // The lowest float, so the first clamp with Math.max never raises an X value.
      lastX = -Float.MAX_VALUE;
    }

    final boolean closed;
    final Path path;
    final CatmullRomCurveRenderer renderer;

    /**
     * Adds a point to the ring of the last four control points and, once four are known, appends
     * the spline section between the middle two of them to the path as line segments.
     *
     * <p>Recursively performs linear interpolation to combine the four points into the final
     * positions.
     */
    private void addPoint(float x, float y, boolean isControlPoint) {
      // outputPoint is scratch space. It holds the incoming point until it is copied into the
      // ring, and is later overwritten by each interpolated point.
      PointF nextPoint = outputPoint;
      nextPoint.set(x, y);
      // Slot written last, i.e. the previously added point. The check below rejects points within
      // 0.01 of it, since their squared distance is at most 0.0001.
      int oldestIndex = (index + 3) & 3;
      PointF p1 = controlPoints[oldestIndex];
      // Ignore duplicate points.
      if ((count > 0 && CatmullRomCurveRenderer.squareDistance(nextPoint, p1) <= 0.0001f)) {
        return;
      }
      if (closed || count != 1) {
        // If closed, record the first three points so that they can be added again when the
        // curve is finished, reconnecting it with the starting slope.
        if (closed && count < 3) {
          head[count] = new PointF(nextPoint.x, nextPoint.y);
        }
      } else {
        // This is the second point on a non-closed line.
        // Derive an extra control point before the first point by reflection, and use it as the
        // slope control for the start of the curve.
        if (!lastPointIsControlPoint) {
          // The extra increment counts the reflected point stored in the slot before the first
          // point, so count becomes 3 after this point. If the first point was added as a control
          // point, it already sets the start slope and nothing is reflected.
          ++count;
          int sndIndex = ((index + 2) & 3);
          CatmullRomCurveRenderer.reflect(p1, nextPoint, controlPoints[sndIndex]);
        }
      }
      controlPoints[index].set(nextPoint);
      ++count;
      lastPointIsControlPoint = isControlPoint;
      // & 3 wraps the slot into 0..3, because the ring size is a power of two.
      index = (index + 1) & 3;

      if (count < 4) {
        // A section can be drawn once there are four control points.
        return;
      }

      // Parameterize the four control points by powers of their squared distances.

      p1 = controlPoints[index];
      // After the increment, index is the oldest slot, so p1..p4 are in insertion order. The
      // section drawn runs from p2 to p3.
      PointF p2 = controlPoints[(index + 1) & 3];
      PointF p3 = controlPoints[(index + 2) & 3];
      PointF p4 = controlPoints[(index + 3) & 3];

      double l12 = CatmullRomCurveRenderer.squareDistance(p1, p2);
      double l23 = CatmullRomCurveRenderer.squareDistance(p2, p3);
      double l34 = CatmullRomCurveRenderer.squareDistance(p3, p4);
      // (d²)^0.2 equals d^0.4. For example, points 32 apart have a squared distance of 1024, which
      // gives an interval of 4. Rejecting near-duplicate consecutive points keeps these intervals
      // above zero for the divisions below.
      double l1213 = Math.pow(l12, 0.2f);
      double l2223 = Math.pow(l23, 0.2f);
      double l3234 = Math.pow(l34, 0.2f);
      float t0 = 0.f;
      float t1 = (float) (t0 + l1213);
      float t2 = (float) (t1 + l2223);
      float t3 = (float) (t2 + l3234);
      float t = t1;
      // 20 points per section, so the last one lands on t2.
      float tStep = (t2 - t1) / 19f;

      for (int i = 0; i < 20; ++i) {
        CatmullRomCurveRenderer.set((t1 - t) / (t1 - t0), p1, (t - t0) / (t1 - t0), p2, firstLerp);
        CatmullRomCurveRenderer.set((t2 - t) / (t2 - t1), p2, (t - t1) / (t2 - t1), p3, secondLerp);
        CatmullRomCurveRenderer.set((t3 - t) / (t3 - t2), p3, (t - t2) / (t3 - t2), p4, thirdLerp);
        CatmullRomCurveRenderer.set((t2 - t) / (t2 - t0), firstLerp, (t - t0) / (t2 - t0), secondLerp, firstBlend);
        CatmullRomCurveRenderer.set((t3 - t) / (t3 - t1), secondLerp, (t - t1) / (t3 - t1), thirdLerp, secondBlend);
        // Overwriting nextPoint here is fine, because the added point was already copied into the
        // ring.
        CatmullRomCurveRenderer.set((t2 - t) / (t2 - t1), firstBlend, (t - t1) / (t2 - t1), secondBlend, nextPoint);

        float nextX = nextPoint.x;
        // Only open curves are clamped. X never passes the section's end point and never falls
        // below the previous output, and lastX carries this across sections.
        if (!closed && renderer.ensureIncreasingX) {
          // Disallow X values greater than the X of the section's end point.
          nextX = Math.min(nextX, p3.x);
          // Disallow X values to be less than the last X value.
          nextX = Math.max(nextX, lastX);
          lastX = nextX;
        }

        // count is 4 only while the first section is drawn. If the path already has content, the
        // curve joins it with lineTo instead of starting a new contour.
        if (count == 4 && i == 0) {
          // This is the first set of points to form a curve to be rendered.
          // Start at the first point with a moveTo call.
          if (path.isEmpty()) {
            path.moveTo(nextX, nextPoint.y);
          } else {
            path.lineTo(nextX, nextPoint.y);
          }
        } else if (i != 0) {
          // The first point of later sections repeats the previous section's end and is skipped.
          path.lineTo(nextX, nextPoint.y);
        }
        t += tStep;
      }
    }

    @Override
    public void add(float x, float y) {
      addPoint(x, y, false);
    }

    @Override
    public void addControlPoint(float x, float y) {
      addPoint(x, y, true);
    }

    @Override
    public Path finish() {
      if (closed) {
        // Add the first points again so the spline joins back to its start.
        for (int i = 0; i < Math.min(count, 3); ++i) {
          add(head[i].x, head[i].y);
        }
        path.close();
      } else if (count >= 3 && !lastPointIsControlPoint) {
        // Derive an extra control point after the last point by reflection and add it, so that
        // the curve reaches the last point.
        PointF[] tmp = controlPoints;
        int index = this.index;
        PointF result = outputPoint;
        // Mirrors the start reflection using the last two points, giving a point past the end. Its
        // x and y are passed by value before addPoint reuses outputPoint.
        CatmullRomCurveRenderer.reflect(
            tmp[(index + 3) & 3], tmp[(index + 2) & 3], result);
        add(result.x, result.y);
      }
      return path;
    }
  }
