package com.cylevex.pdf.lib.document;

import android.graphics.Path;
import android.graphics.RectF;

import com.cylevex.pdf.lib.raster.IntRect;

/**
 * A path as the content stream builds it: subpaths of lines and cubic curves. toPath maps it
 * through a matrix into an Android path and leaves that path's bounds in bounds.
 */
class PathShape implements Cloneable {
  static final int MOVE = 0;
  static final int LINE = 1;
  static final int CURVE = 2;
  static final int CLOSE = 3;

  int[] ops = new int[16];
  int opCount;
  float[] coords = new float[32];
  int coordCount;
  static final float[] IDENTITY = {1, 0, 0, 1, 0, 0};

  int fillMode = 1;
  /** Device bounds of the last path toPath made. */
  RectF bounds = new RectF();

  void add(int op, float... xy) {
    if (opCount == ops.length) {
      ops = java.util.Arrays.copyOf(ops, opCount * 2);
    }
    ops[opCount++] = op;
    if (coordCount + xy.length > coords.length) {
      coords = java.util.Arrays.copyOf(coords, (coordCount + xy.length) * 2);
    }
    System.arraycopy(xy, 0, coords, coordCount, xy.length);
    coordCount += xy.length;
  }

  void clear() {
    opCount = 0;
    coordCount = 0;
  }

  void setFillMode(int mode) {
    fillMode = mode;
  }

  int getPaintMode() {
    return fillMode;
  }

  boolean hasSegments() {
    for (int i = 0; i < opCount; i++) {
      if (ops[i] == LINE || ops[i] == CURVE) {
        return true;
      }
    }
    return false;
  }

  int getPointCount() {
    return coordCount / 2;
  }

  /** True for one axis-aligned rectangle: a move and three or four lines, closed or not. */
  boolean isRect() {
    int n = coordCount / 2;
    if (opCount < 4 || ops[0] != MOVE || (n != 4 && n != 5)) {
      return false;
    }
    for (int i = 1; i < opCount; i++) {
      if (ops[i] != LINE && !(ops[i] == CLOSE && i == opCount - 1)) {
        return false;
      }
    }
    if (n == 5 && (coords[8] != coords[0] || coords[9] != coords[1])) {
      return false;
    }
    for (int i = 0; i < 4; i++) {
      int a = 2 * i;
      int b = 2 * ((i + 1) % 4);
      if (coords[a] != coords[b] && coords[a + 1] != coords[b + 1]) {
        return false;
      }
    }
    return true;
  }

  /** Maps the points through m in place; bounds becomes their device rectangle. */
  void transform(float[] m) {
    for (int i = 0; i + 1 < coordCount; i += 2) {
      float x = coords[i];
      float y = coords[i + 1];
      coords[i] = m[0] * x + m[2] * y + m[4];
      coords[i + 1] = m[1] * x + m[3] * y + m[5];
    }
    bounds = pointBounds(IDENTITY);
  }

  /**
   * The device rectangle of the path as toPath or transform last placed it (bounds), widened by
   * half the line width lw, which m scales into device units.
   */
  IntRect getBounds(float[] m, float lw) {
    float scale = (float) Math.sqrt(Math.abs(m[0] * m[3] - m[1] * m[2]));
    float pad = lw * scale / 2;
    int left = (int) Math.floor(bounds.left - pad);
    int top = (int) Math.floor(bounds.top - pad);
    return new IntRect(left, top, (int) Math.ceil(bounds.right + pad) - left + 1,
        (int) Math.ceil(bounds.bottom + pad) - top + 1);
  }

  /** The rectangle of the points mapped through m. */
  RectF pointBounds(float[] m) {
    if (coordCount == 0) {
      return new RectF();
    }
    float x0 = Float.MAX_VALUE;
    float y0 = Float.MAX_VALUE;
    float x1 = -Float.MAX_VALUE;
    float y1 = -Float.MAX_VALUE;
    for (int i = 0; i + 1 < coordCount; i += 2) {
      float x = m[0] * coords[i] + m[2] * coords[i + 1] + m[4];
      float y = m[1] * coords[i] + m[3] * coords[i + 1] + m[5];
      x0 = Math.min(x0, x);
      y0 = Math.min(y0, y);
      x1 = Math.max(x1, x);
      y1 = Math.max(y1, y);
    }
    return new RectF(x0, y0, x1, y1);
  }

  /** The path through m as an Android path, or null when it has no points. */
  Path toPath(float[] m) {
    if (opCount == 0) {
      return null;
    }
    Path p = new Path();
    int c = 0;
    float[] pt = new float[6];
    for (int i = 0; i < opCount; i++) {
      int n = ops[i] == CURVE ? 3 : ops[i] == CLOSE ? 0 : 1;
      for (int k = 0; k < n; k++) {
        float x = coords[c++];
        float y = coords[c++];
        pt[2 * k] = m[0] * x + m[2] * y + m[4];
        pt[2 * k + 1] = m[1] * x + m[3] * y + m[5];
      }
      switch (ops[i]) {
        case MOVE: p.moveTo(pt[0], pt[1]); break;
        case LINE: p.lineTo(pt[0], pt[1]); break;
        case CURVE: p.cubicTo(pt[0], pt[1], pt[2], pt[3], pt[4], pt[5]); break;
        default: p.close(); break;
      }
    }
    p.setFillType(fillMode == 5 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    bounds = pointBounds(m);
    return p;
  }

  @Override
  public Object clone() {
    PathShape s = new PathShape();
    copyTo(s);
    return s;
  }

  void copyTo(PathShape s) {
    s.ops = ops.clone();
    s.opCount = opCount;
    s.coords = coords.clone();
    s.coordCount = coordCount;
    s.fillMode = fillMode;
    s.bounds = new RectF(bounds);
  }
}
