package com.google.apps.dots.android.newsstand.widget.magazines;

import com.google.apps.dots.proto.DotsNativeBody$Point;
import com.google.apps.dots.proto.DotsNativeBody$SnapControl;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Helpful routines for working with SnapControls.
 */
public class SnapControlUtil {

  private final List<DotsNativeBody$SnapControl> snapControls = Lists.newArrayList();

  /**
   * Returns new controls carrying only the type and the unzoomed point, scaled and rounded to
   * whole units. For example, (100, 41) at scale 0.75 becomes (75, 31). The source list is left
   * unchanged.
   */
  public static List<DotsNativeBody$SnapControl> adjustSnapControlsForLetterboxing(float letterboxScale,
                                                                    List<DotsNativeBody$SnapControl> sourceControls) {

    List<DotsNativeBody$SnapControl> retval = Lists.newArrayList();
    for (int i = 0; i < sourceControls.size(); ++i) {
      DotsNativeBody$SnapControl control = new DotsNativeBody$SnapControl();
      control.setType(sourceControls.get(i).getType());
      int x = Math.round(sourceControls.get(i).getUnzoomedPoint().getX() * letterboxScale);
      int y = Math.round(sourceControls.get(i).getUnzoomedPoint().getY() * letterboxScale);
      control.setUnzoomedPoint(new DotsNativeBody$Point().setX(x).setY(y));
      retval.add(control);
    }
    return retval;
  }

  /**
   * Copies the entries, so later changes to the passed list are not seen here.
   */
  public void set(List<DotsNativeBody$SnapControl> snapControls) {
    this.snapControls.clear();
    this.snapControls.addAll(snapControls);
  }

  public static boolean isRecognizedControl(DotsNativeBody$SnapControl control) {
    return control.type_ == 0 && control.hasUnzoomedPoint();
  }

  /**
   * True only strictly between 0.9 and 1.1, e.g. 0.95 but not 1.15.
   */
  public static boolean isUnzoomedScale(float scale) {
    return Math.abs(scale - 1) < 0.1f;
  }

  public DotsNativeBody$SnapControl getSnapControl(int index) {
    return snapControls.get(index);
  }

  public int getIndexOfSnapControl(DotsNativeBody$SnapControl snapControl) {
    return snapControls.indexOf(snapControl);
  }

  public int getSnapControlCount() {
    return snapControls.size();
  }

  /**
   * Finds the nearest DotsNativeBody$SnapControl to the given point. Returns null if zoomed
   * in.
   */
  public DotsNativeBody$SnapControl getNearestSnapControlTo(float xWorld, float yWorld, float scale) {
    DotsNativeBody$SnapControl retval = null;
    if (!isUnzoomedScale(scale)) {
      return retval;
    }
    // Starts at the largest float so the first recognized control always wins. Ties keep the
    // earlier control, and null is returned when none is recognized.
    float bestDistanceSq = Float.MAX_VALUE;
    for (int i = 0; i < snapControls.size(); ++i) {
      DotsNativeBody$SnapControl control = snapControls.get(i);
      if (!isRecognizedControl(control)) {
        continue;
      }
      DotsNativeBody$Point pt = (control.unzoomedPoint_ == null ? DotsNativeBody$Point.DEFAULT_INSTANCE : control.unzoomedPoint_);
      float dx = pt.x_ - xWorld;
      float dy = pt.y_ - yWorld;
      // Larger distance -> skip. No need to do sqrt.
      float distanceSq = dx * dx + dy * dy;
      if (distanceSq < bestDistanceSq) {
        retval = control;
        bestDistanceSq = distanceSq;
      }
    }

    return retval;
  }

  /**
   * Further constrains nearest snap control by excluding those "behind" the
   * velocity. Any DotsNativeBody$SnapControl whose vector from the given point is within 60
   * degrees of the given velocity vector is OK.
   */
  public DotsNativeBody$SnapControl getNearestSnapControlTo(float xWorld, float yWorld, float scale,
                                             float vx, float vy) {
    DotsNativeBody$SnapControl retval = null;
    if (!isUnzoomedScale(scale)) {
      return retval;
    }
    // Ranks by the smallest positive dot product, not by distance.
    float bestDistance = Float.MAX_VALUE;
    for (int i = 0; i < snapControls.size(); ++i) {
      DotsNativeBody$SnapControl control = snapControls.get(i);
      if (!isRecognizedControl(control)) {
        continue;
      }
      DotsNativeBody$Point pt = (control.unzoomedPoint_ == null ? DotsNativeBody$Point.DEFAULT_INSTANCE : control.unzoomedPoint_);
      float dx = pt.x_ - xWorld;
      float dy = pt.y_ - yWorld;
      float dot = nearAngleDotProduct(dx, dy, vx, vy);
      if (0 < dot && dot < bestDistance) { // non-positive means behind the velocity
                                           // vector; too oblique yields Float.MAX_VALUE.
        retval = control;
        bestDistance = dot;
      }
    }
    return retval;
  }

  /**
   * Returns the dot product of the two vectors if the angle between their lines
   * is at most 60 degrees, otherwise Float.MAX_VALUE.
   */
  public static float nearAngleDotProduct(float ux, float uy, float vx, float vy) {
    float dot = ux * vx + uy * vy;
    // This is the squared form of |cos| >= 1/2, which avoids sqrt. It accepts vectors pointing
    // either way along the line, so a negative dot can pass and callers must check its sign. For
    // example, u=(1,1) and v=(1,0) give 4 >= 2, which passes.
    if (4 * dot * dot >= (ux * ux + uy * uy) * (vx * vx + vy * vy)) {
      return dot;
    } else {
      return Float.MAX_VALUE;
    }
  }
}
