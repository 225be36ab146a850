/*
 * Finds the snap control whose unzoomed point lies closest to a touch, searching the public
 * snapControls list only when the scale counts as unzoomed. Also holds a test for whether two
 * directions lie on lines within 60 degrees of each other.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import com.google.apps.dots.proto.DotsNativeBody$Point;
import com.google.apps.dots.proto.DotsNativeBody$SnapControl;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Utility that looks up the snap control nearest to a touch location.
 */
public final class SnapControlUtil {
  public final List<DotsNativeBody$SnapControl> snapControls;

  public SnapControlUtil() {
    snapControls = Lists.newArrayList();
  }

  public static boolean isUnzoomedScale(float scale) {
    // Within 0.1 of 1 counts as unzoomed: 1.05 does, 1.2 does not.
    return Math.abs(scale - 1) < 0.1f;
  }

  /**
   * Returns null when zoomed or when no control passes isRecognizedControl. A missing
   * unzoomedPoint is read as the default point, and the strict comparison keeps the first of
   * equally near controls.
   */
  public final DotsNativeBody$SnapControl getNearestSnapControlTo(float x, float y, float scale) {
    DotsNativeBody$SnapControl nearest = null;
    if (isUnzoomedScale(scale)) {
      float minDistanceSquared = Float.MAX_VALUE;
      for (int i = 0; i < getSnapControlCount(); i++) {
        DotsNativeBody$SnapControl snapControl = snapControls.get(i);
        if (isRecognizedControl(snapControl)) {
          DotsNativeBody$Point unzoomedPoint = (snapControl.unzoomedPoint_ == null)
              ? DotsNativeBody$Point.DEFAULT_INSTANCE
              : snapControl.unzoomedPoint_;
          float dx = unzoomedPoint.x_ - x;
          float dy = unzoomedPoint.y_ - y;
          float distanceSquared = dx * dx + dy * dy;
          if (distanceSquared < minDistanceSquared) {
            minDistanceSquared = distanceSquared;
            nearest = snapControl;
          }
        }
      }
    }
    return nearest;
  }

  public static boolean isRecognizedControl(DotsNativeBody$SnapControl snapControl) {
    // True when bit value 2 of bitField0_ is set.
    return (snapControl.bitField0_ & 2) != 0;
  }

  public final int getSnapControlCount() {
    return snapControls.size();
  }

  /**
   * Returns the dot product of a and b if the lines they lie on are within 60 degrees of each
   * other. Returns MAX_VALUE otherwise.
   */
  public static float nearAngleDotProduct(float ax, float ay, float bx, float by) {
    float d = ax * bx + ay * by;
    // Squared form of |cos| >= 1/2, with no square roots. With a=(1,0), b=(1,1) gives 4 >= 2 and
    // returns 1, while b=(0,1) gives 0 >= 1 and returns MAX_VALUE. A zero vector passes and
    // returns 0.
    if (4 * d * d >= (ax * ax + ay * ay) * (bx * bx + by * by)) {
      return d;
    } else {
      return Float.MAX_VALUE;
    }
  }
}
