package com.cylevex.pdf.lib.document;

/** The colour a paint source gives for a set of colour components. */
class PaintColor extends RgbColor {
  PaintColor(int red, int green, int blue) {
    super(red, green, blue);
  }
}
