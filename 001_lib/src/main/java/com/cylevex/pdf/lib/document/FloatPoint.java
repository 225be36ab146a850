package com.cylevex.pdf.lib.document;

/** A point in user or text space. */
class FloatPoint {
  final float x;
  final float y;

  FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }
}
