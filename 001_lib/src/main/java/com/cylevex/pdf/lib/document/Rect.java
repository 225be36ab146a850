package com.cylevex.pdf.lib.document;

/** A rectangle by its corners, (x1, y1) and (x2, y2). */
class Rect implements Cloneable {
  float x1;
  float y1;
  float x2;
  float y2;

  Rect(float x1, float y1, float x2, float y2) {
    this.x1 = x1;
    this.y1 = y1;
    this.x2 = x2;
    this.y2 = y2;
  }

  @Override
  public Object clone() {
    return new Rect(x1, y1, x2, y2);
  }
}
