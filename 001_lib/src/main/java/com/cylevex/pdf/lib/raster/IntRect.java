package com.cylevex.pdf.lib.raster;

/** A rectangle of whole device pixels, with the clipping operations the rasterizer needs. */
public class IntRect extends Rect {
  public IntRect() {
  }

  public IntRect(int x, int y, int width, int height) {
    super(x, y, width, height);
  }

  public IntRect(IntRect r) {
    super(r);
  }

  /** Becomes the overlap with r; an empty overlap leaves zero width or height. */
  public void intersect(IntRect r) {
    int x2 = Math.min(x + width, r.x + r.width);
    int y2 = Math.min(y + height, r.y + r.height);
    x = Math.max(x, r.x);
    y = Math.max(y, r.y);
    width = Math.max(0, x2 - x);
    height = Math.max(0, y2 - y);
  }

  public boolean contains(IntRect r) {
    return r.x >= x && r.y >= y && r.x + r.width <= x + width && r.y + r.height <= y + height;
  }

  /** True when the rectangles overlap or share an edge. */
  public boolean touches(IntRect r) {
    return r.x <= x + width && x <= r.x + r.width && r.y <= y + height && y <= r.y + r.height;
  }
}
