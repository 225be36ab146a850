/*
 * Builds a path on PathShape's operation list while tracking the current point and the start of
 * the current subpath, which closePath returns to.
 */
package com.cylevex.pdf.lib.document;

import com.cylevex.pdf.lib.raster.IntRect;

/** The path under construction in a graphics state, with its current point. */
class ClipState extends PathShape {
  private float currentX;
  private float currentY;
  private float startX;
  private float startY;

  void moveTo(float x, float y) {
    add(MOVE, x, y);
    currentX = startX = x;
    currentY = startY = y;
  }

  void lineTo(float x, float y) {
    // A segment added with no path yet first moves to the current point, so the list always opens
    // with MOVE.
    if (opCount == 0) {
      moveTo(currentX, currentY);
    }
    add(LINE, x, y);
    currentX = x;
    currentY = y;
  }

  void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
    if (opCount == 0) {
      moveTo(currentX, currentY);
    }
    add(CURVE, x1, y1, x2, y2, x3, y3);
    currentX = x3;
    currentY = y3;
  }

  /** Closes the current subpath; the current point goes back to its start. */
  void closePath() {
    // A second CLOSE in a row is skipped.
    if (opCount > 0 && ops[opCount - 1] != CLOSE) {
      add(CLOSE);
    }
    currentX = startX;
    currentY = startY;
  }

  float getCurrentX() {
    return currentX;
  }

  float getCurrentY() {
    return currentY;
  }

  void reset() {
    clear();
  }

  boolean hasPath() {
    return opCount > 0;
  }

  IntRect getDeviceBounds(float[] m, float lw) {
    // The bounds are recomputed from the points under m before getBounds adds the line width.
    bounds = pointBounds(m);
    return getBounds(m, lw);
  }

  @Override
  public Object clone() {
    // The copy takes the operations through copyTo, and the four point fields as well.
    ClipState c = new ClipState();
    copyTo(c);
    c.currentX = currentX;
    c.currentY = currentY;
    c.startX = startX;
    c.startY = startY;
    return c;
  }
}
