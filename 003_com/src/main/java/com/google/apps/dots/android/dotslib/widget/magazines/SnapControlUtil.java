package com.google.apps.dots.android.dotslib.widget.magazines;

import com.google.common.collect.Lists;
import com.google.protos.dots.DotsNativeBody.Point;
import com.google.protos.dots.DotsNativeBody.SnapControl;

import java.util.List;

public class SnapControlUtil {
  /**
   * Holds its own list; set replaces the contents rather than keeping the caller's list.
   */
  private final List<SnapControl> snapControls = Lists.newArrayList();

  public static List<SnapControl> adjustSnapControlsForLetterboxing(float letterboxScale,
                                                                    List<SnapControl> sc) {
    List<SnapControl> out = Lists.newArrayList();
    for (int i = 0; i < sc.size(); i++) {
      SnapControl.Builder builder = SnapControl.newBuilder(sc.get(i));
      // Example: point (100, 50) at scale 1.6 becomes (160, 80), each coordinate rounded to the
      // nearest int.
      int adjustedX = Math.round(builder.getUnzoomedPoint().getX() * letterboxScale);
      int adjustedY = Math.round(builder.getUnzoomedPoint().getY() * letterboxScale);
      builder.setUnzoomedPoint(Point.newBuilder().setX(adjustedX).setY(adjustedY).build());
      out.add(builder.build());
    }
    return out;
  }

  public void set(List<SnapControl> snapControls) {
    this.snapControls.clear();
    this.snapControls.addAll(snapControls);
  }

  public static boolean isRecognizedControl(SnapControl sc) {
    return sc.getType() == SnapControl.Type.UNZOOMED && sc.hasUnzoomedPoint();
  }

  public static boolean isUnzoomedScale(float scale) {
    // Scales strictly between 0.9 and 1.1 count as unzoomed; any other scale disables snapping.
    return Math.abs(scale - 1f) < 0.1f;
  }

  public SnapControl getSnapControl(int index) {
    return snapControls.get(index);
  }

  public int getIndexOfSnapControl(SnapControl sc) {
    return snapControls.indexOf(sc);
  }

  public int getSnapControlCount() {
    return snapControls.size();
  }

  public SnapControl getNearestSnapControlTo(float localX, float localY, float scale) {
    SnapControl controlCloseToPoint = null;

    if (!isUnzoomedScale(scale)) {
      return null;
    }
    float closestDistanceSquared = Float.MAX_VALUE;
    for (int i = 0; i < snapControls.size(); i++) {
      SnapControl candidate = snapControls.get(i);
      if (!isRecognizedControl(candidate)) {
        continue;
      }
      Point candidatePoint = candidate.getUnzoomedPoint();
      float distX = candidatePoint.getX() - localX;
      float distY = candidatePoint.getY() - localY;
      float distSquared = distX * distX + distY * distY;
      // Strict comparison keeps the earlier control on a tie.
      if (distSquared < closestDistanceSquared) {
        closestDistanceSquared = distSquared;
        controlCloseToPoint = candidate;
      }
    }
    return controlCloseToPoint;
  }

  public SnapControl getNearestSnapControlTo(float localX, float localY, float scale,
      float velocityX, float velocityY) {

    SnapControl controlCloseToPoint = null;
    if (!isUnzoomedScale(scale)) {
      return null;
    }
    // Picks the smallest positive dot product within the angle. A zero velocity, or a control at
    // the touch point, gives 0 and is never chosen.
    float closestDotProduct = Float.MAX_VALUE;
    for (int i = 0; i < snapControls.size(); i++) {
      SnapControl candidate = snapControls.get(i);
      if (!isRecognizedControl(candidate)) {
        continue;
      }
      Point candidatePoint = candidate.getUnzoomedPoint();
      float dotProduct = nearAngleDotProduct(candidatePoint.getX() - localX, candidatePoint.getY()
          - localY, velocityX, velocityY);
      if (0 < dotProduct && dotProduct < closestDotProduct) {
        closestDotProduct = dotProduct;
        controlCloseToPoint = candidate;
      }
    }

    return controlCloseToPoint;
  }

  /**
   * Returns the dot product of the vector (x1, y1) and the direction (x2, y2) if the angle
   * between the two lines is within 60 degrees, and Float.MAX_VALUE otherwise.
   *
   * @param x1 x-value of the target point relative to the origin (i.e. x1 = x_target - x_origin)
   * @param y1 y-value of the target point relative to the origin (i.e. y1 = y_target - y_origin)
   * @param x2 x-value of the direction to the target
   * @param y2 y-value of the direction to the target
   * @return the dot product, or Float.MAX_VALUE if the angle is too wide
   */
  public static float nearAngleDotProduct(float x1, float y1, float x2, float y2) {
    float dotProduct = x1 * x2 + y1 * y2;
    float lengthSquared = x1 * x1 + y1 * y1;
    float velSquared = x2 * x2 + y2 * y2;
    // 4d² ≥ |a|²|v|² means cos² ≥ 1/4, i.e. within 60°. Example: a=(1,0), v=(1,1) gives 4 ≥ 2,
    // which passes at 45°. Squaring drops the sign, so directions more than 120° apart also pass;
    // callers reject them by requiring a positive result.
    boolean withinAngularThreshold = (4 * dotProduct * dotProduct >= lengthSquared * velSquared);
    return withinAngularThreshold ? dotProduct : Float.MAX_VALUE;
  }
}
