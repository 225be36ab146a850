// Stand-in for the support design library's ShapePath: a path of straight lines and arcs,
// recorded in order and replayed onto an android.graphics.Path.
package android.support.design.shape;

import android.graphics.Path;
import android.graphics.RectF;
import java.util.ArrayList;
import java.util.List;

public class ShapePath {
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  private final List<float[]> operations = new ArrayList<>();

  public ShapePath() {
    reset(0, 0);
  }

  public ShapePath(float startX, float startY) {
    reset(startX, startY);
  }

  public void reset(float startX, float startY) {
    this.startX = startX;
    this.startY = startY;
    this.endX = startX;
    this.endY = startY;
    operations.clear();
  }

  public void lineTo(float x, float y) {
    operations.add(new float[] {0, x, y});
    endX = x;
    endY = y;
  }

  public void addArc(float left, float top, float right, float bottom, float startAngle,
      float sweepAngle) {
    operations.add(new float[] {1, left, top, right, bottom, startAngle, sweepAngle});
    float centerX = (left + right) / 2;
    float centerY = (top + bottom) / 2;
    double end = Math.toRadians(startAngle + sweepAngle);
    endX = centerX + (right - left) / 2 * (float) Math.cos(end);
    endY = centerY + (bottom - top) / 2 * (float) Math.sin(end);
  }

  public void applyToPath(android.graphics.Matrix transform, Path path) {
    // This replays into a fresh path begun at the start point and added whole, so it opens a
    // contour of its own, whereas the library appends each operation straight onto the given path.
    Path own = new Path();
    own.moveTo(startX, startY);
    for (float[] op : operations) {
      if (op[0] == 0) {
        own.lineTo(op[1], op[2]);
      } else {
        own.arcTo(new RectF(op[1], op[2], op[3], op[4]), op[5], op[6], false);
      }
    }
    if (transform != null) {
      own.transform(transform);
    }
    path.addPath(own);
  }
}
