/*
 * Keeps an axis-aligned rectangle as origin plus size, and grows, tests and prints it.
 */
package com.cylevex.pdf.lib.raster;

/** A rectangle by origin, width and height, in whole units. */
public class Rect {
  public int x;
  public int y;
  public int width;
  public int height;

  public Rect() {
  }

  public Rect(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  public Rect(Rect r) {
    this(r.x, r.y, r.width, r.height);
  }

  /**
   * Becomes the smallest rectangle covering both: [0 0 10 10] with [5 5 10 10] gives [0 0 15 15].
   */
  public void union(Rect r) {
    int x2 = Math.max(x + width, r.x + r.width);
    int y2 = Math.max(y + height, r.y + r.height);
    x = Math.min(x, r.x);
    y = Math.min(y, r.y);
    width = x2 - x;
    height = y2 - y;
  }

  /**
   * Right and bottom edges are excluded: (10, 5) is outside [0 0 10 10].
   */
  public boolean contains(int px, int py) {
    return px >= x && py >= y && px < x + width && py < y + height;
  }

  /**
   * Rectangles that only share an edge do not intersect.
   */
  public boolean intersects(Rect r) {
    return r.x < x + width && x < r.x + r.width && r.y < y + height && y < r.y + r.height;
  }

  public boolean hitTest(int px, int py) {
    return contains(px, py);
  }

  @Override
  public String toString() {
    return "[" + x + " " + y + " " + width + " " + height + "]";
  }
}
