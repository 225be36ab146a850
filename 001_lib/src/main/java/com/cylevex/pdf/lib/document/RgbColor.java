package com.cylevex.pdf.lib.document;

/** A colour as red, green and blue in {@link ColorValues} fixed point. */
class RgbColor {
  int red;
  int green;
  int blue;

  RgbColor(int red, int green, int blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
  }

  int toRgb() {
    return ColorValues.toByte(red) << 16 | ColorValues.toByte(green) << 8 | ColorValues.toByte(blue);
  }
}
